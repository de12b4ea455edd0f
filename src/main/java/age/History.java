/*
 * Draws one finals-history screen and tracks ad focus, reading row num-1 of the shared data.finals
 * table through GameCanvas.gameCanvas on every paint.
 */
package age;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Screen showing a heading and three list rows from row num-1 of data.finals, with the same
 * three-way ad focus as Group.
 */
public class History {
	public Image[] history;
	public Image list;
	public Image background;

	private byte state = 0;
	/**
	 * The screen size is copied from GameCanvas when the object is built, so later changes to
	 * GameCanvas's size are not seen here.
	 */
	private int getwidth;
	private int gethight;
	private int selindex = 1;

	public History() {

		try {
			list = Image.createImage("/res/game/list.png");
			history = new Image[1];
			history[0] = Image.createImage("/res/game/history.png");
		} catch (Exception e) {
			e.printStackTrace();
		}
		getwidth = GameCanvas.getwidth;
		gethight = GameCanvas.getHight;
	}

	/**
	 * num is 1-based, and the row needs at least 4 entries: index 0 is written over the heading
	 * and indexes 1..3 in the three list bars.
	 */
	protected void paint(Graphics g, int num) {
		g.drawImage(GameCanvas.gameCanvas.background, GameCanvas.getwidth / 2,
				GameCanvas.getHight / 2, Graphics.VCENTER | Graphics.HCENTER);

		GameCanvas.gameCanvas.advertisements.drawAdds(g, 0, 0);

		g.drawImage(Record.name, getwidth / 2,
				GameCanvas.gameCanvas.advertisements.getTopAddHeight(),
				Graphics.TOP | Graphics.HCENTER);

		g.drawString(GameCanvas.gameCanvas.data.finals[num - 1][0],
				GameCanvas.getwidth / 2 - list.getWidth() / 2
						+ Record.name.getHeight() / 4,
				GameCanvas.gameCanvas.advertisements.getTopAddHeight()
						+ list.getHeight() / 4, 0);

		// List bars sit at topAdHeight + k*listHeight for k 1..3 with no gap, shifted right of
		// centre by a quarter of the heading image's height. For example, 25 px bars under a 20 px
		// ad area start at 45, 70 and 95.
		g.drawImage(list, GameCanvas.getwidth / 2
				+ Record.name.getHeight() / 4,
				GameCanvas.gameCanvas.advertisements.getTopAddHeight()
						+ list.getHeight(), Graphics.TOP | Graphics.HCENTER);

		// Each row's text sits a quarter bar height into its bar, and its x adds half the heading
		// height, where the heading text adds a quarter.
		g.drawString(GameCanvas.gameCanvas.data.finals[num - 1][1],
				GameCanvas.getwidth / 2 - list.getWidth() / 2
						+ Record.name.getHeight() / 2,
				GameCanvas.gameCanvas.advertisements.getTopAddHeight()
						+ list.getHeight() + list.getHeight() / 4, 0);

		g.drawImage(list, GameCanvas.getwidth / 2
				+ Record.name.getHeight() / 4,
				GameCanvas.gameCanvas.advertisements.getTopAddHeight()
						+ list.getHeight() * 2, Graphics.TOP
						| Graphics.HCENTER);
		g.drawString(GameCanvas.gameCanvas.data.finals[num - 1][2],
				GameCanvas.getwidth / 2 - list.getWidth() / 2
						+ Record.name.getHeight() / 2,
				GameCanvas.gameCanvas.advertisements.getTopAddHeight()
						+ list.getHeight() * 2 + list.getHeight() / 4, 0);

		g.drawImage(list, GameCanvas.getwidth / 2
				+ Record.name.getHeight() / 4,
				GameCanvas.gameCanvas.advertisements.getTopAddHeight()
						+ list.getHeight() * 3, Graphics.TOP
						| Graphics.HCENTER);
		g.drawString(GameCanvas.gameCanvas.data.finals[num - 1][3],
				GameCanvas.getwidth / 2 - list.getWidth() / 2
						+ Record.name.getHeight() / 2,
				GameCanvas.gameCanvas.advertisements.getTopAddHeight()
						+ list.getHeight() * 3 + list.getHeight() / 4, 0);

	}

	/**
	 * Draws the background and the ads under a detail.
	 */
	protected void drawBackdrop(Graphics g) {
		g.drawImage(GameCanvas.gameCanvas.background, GameCanvas.getwidth / 2,
				GameCanvas.getHight / 2, Graphics.VCENTER | Graphics.HCENTER);
		GameCanvas.gameCanvas.advertisements.drawAdds(g, 0, 0);
	}

	/**
	 * This is the same focus cycle as Group.keyPressed: -1 toggles between 1 and 0 (first ad), -2
	 * between 1 and 2 (second ad), and other codes are ignored.
	 */
	public void keyPressed(int keyCode) {
		if (keyCode == -1) {
			selindex--;
			if (selindex < 0) {
				selindex = 1;
			}
			if (selindex == 0) {
				GameCanvas.gameCanvas.advertisements.selectAdds(true, false);
			} else {
				GameCanvas.gameCanvas.advertisements.selectAdds(false, false);
			}
		} else if (keyCode == -2) {
			selindex++;
			if (selindex > 2) {
				selindex = 1;
			}
			if (selindex == 2) {
				GameCanvas.gameCanvas.advertisements.selectAdds(false, true);
			} else {
				GameCanvas.gameCanvas.advertisements.selectAdds(false, false);
			}
		}
	}
}
