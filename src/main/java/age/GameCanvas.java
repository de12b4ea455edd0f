package age;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import smapps.Advertisements;
import smapps.AdvertisementsListner;

/**
 * Canvas behind every content screen. screen picks the list shown: 0 schedule, 1 history, 3 the
 * teams in ranking order with their flags, 4 records, 6 groups, 8 venues, 9 teams, 10 ranking.
 * While a list's detail is open (Group.okkey) the list paints it over itself.
 */
public class GameCanvas extends Canvas implements AdvertisementsListner {
	public static GameCanvas gameCanvas;
	public static int getwidth;
	public static int getHight;
	/** Team flags; index = team number - 1. */
	public static Image[] flag = new Image[14];
	public static int screen;

	public Advertisements advertisements;
	public content data = new content();
	public History hstory;
	public Group group;
	public Schedule schedule;
	public Image background;
	public Image circle;
	private Image backButton;

	/** The lists, indexed by screen. */
	private GridView[] lists = new GridView[11];
	/**
	 * Stops re-entry: a tap a list hands back to pointerPressed reaches the list only once.
	 */
	private boolean tapping;

	public GameCanvas(Midlet md) {
		setFullScreenMode(true);
		gameCanvas = this;
		getwidth = getWidth();
		getHight = getHeight();
		// This canvas is the listener, so ad callbacks repaint it.
		advertisements = Advertisements.getInstanse(md, getwidth, getHight, this, this, "yes");
	}

	/**
	 * Loads the art and builds the lists afresh, showing the schedule with no detail open; the
	 * menu sets screen after this when it opens another list.
	 */
	public void loadimg() {
		try {
			background = Image.createImage("/res/game/bg.png");
			background = CommanFunctions.scale(background, getwidth, getHight);
			backButton = Image.createImage("/res/game/back.png");
			// 20% by 12% of the screen; e.g. 240x320 gives 48x38, drawn in the bottom-right
			// corner.
			backButton = CommanFunctions.scale(backButton, getwidth * 20 / 100,
					getHight * 12 / 100);
			circle = Image.createImage("/res/game/circle.png");
			for (int i = 0; i < flag.length; i++) {
				flag[i] = Image.createImage("/res/flags/" + (i + 1) + ".png");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		hstory = new History();
		group = new Group();
		schedule = new Schedule();
		lists[0] = new GridViewScreen4((byte) 0, data.ScheduleList, schedule.Slist);
		lists[1] = new GridViewScreen4_1((byte) 0, data.history, hstory.history);
		lists[4] = new GridViewScreen2((byte) 0, data.record, hstory.history);
		lists[6] = new GridViewScreen3((byte) 0, data.group, group.group);
		lists[8] = new GridViewScreen7((byte) 0, data.staduimsName, hstory.history);
		lists[9] = new GridViewScreen((byte) 0, data.flagName, flag);
		lists[10] = new GridViewScreen1((byte) 0, data.rank, hstory.history, flag);
		// Column 1 of a rank row is its team number.
		Image[] rankFlags = new Image[data.rank.length];
		for (int i = 0; i < rankFlags.length; i++) {
			// Team numbers run 1 to 14; minus one gives the flag slot. Anything else throws.
			rankFlags[i] = flag[Integer.parseInt(data.rank[i][1]) - 1];
		}
		lists[3] = new GridViewScreen8((byte) 0, data.rank, rankFlags);
		// Reset last, so every reload opens on the schedule with no detail shown.
		screen = 0;
		Group.okkey = false;
	}

	protected void paint(Graphics g) {
		Midlet.mid.fulladSkipAction = 2;
		g.drawImage(background, getwidth / 2, getHight / 2, Graphics.HCENTER | Graphics.VCENTER);
		advertisements.drawAdds(g, 0, 0);
		// The list paints over background and ads; the back button comes last to stay on top.
		lists[screen].paint(g);
		g.drawImage(backButton, getwidth, getHight, Graphics.BOTTOM | Graphics.RIGHT);
	}

	/**
	 * The right soft key closes an open detail, else returns to the menu; every other key goes to
	 * the list on screen.
	 */
	protected void keyPressed(int keyCode) {
		// -7 is the code the tests send as back.
		if (keyCode == -7) {
			if (Group.okkey) {
				Group.okkey = false;
			} else {
				Midlet.mid.callMainCanvas();
			}
		} else {
			lists[screen].keyPressed(keyCode);
		}
		repaint();
	}

	/**
	 * A tap in the bottom-right 60x60 corner is back, as on the menu; other taps go to the list.
	 * Group hands its taps back here, and those go no further.
	 */
	protected void pointerPressed(int x, int y) {
		// Strict bounds: a tap exactly on x = getwidth - 60 or y = getHight - 60 is not back.
		if (y > getHight - 60 && y < getHight && x > getwidth - 60 && x < getwidth) {
			keyPressed(-7);
			return;
		}
		if (!tapping) {
			tapping = true;
			try {
				lists[screen].pointerPressed(x, y);
			} finally {
				tapping = false;
			}
		}
		repaint();
	}

	protected void pointerDragged(int x, int y) {
		lists[screen].pointerDragged(x, y);
		repaint();
	}

	protected void pointerReleased(int x, int y) {
		lists[screen].pointerReleased(x, y);
	}

	public void advertisementsCallBack(int code) {
		repaint();
	}

	public void doRepaint() {
		repaint();
	}
}
