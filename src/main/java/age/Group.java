/*
 * Renders one group's standings screen and routes its input. paint takes a 1-based group number
 * and reads that row of the shared data.group table through GameCanvas.gameCanvas. It draws the
 * background, the ads, a header with the group name, and seven team rows, each with a scaled flag
 * and a name. Key presses move a three-position focus between the two ads and the screen, while
 * touches go straight to the game canvas. The table and the flag array must be filled before paint
 * runs.
 */
package age;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Group {
	public Image[] group;
	public Image GroupList;
	public Image button;
	public Image image;
	static boolean okkey = false;
	/**
	 * Focus position in 0..2, where 0 focuses the first ad, 2 the second and 1 neither; it starts
	 * at 1.
	 */
	private int selindex = 1;

	public Group() {
		// If any image fails to load, the error is only printed and the remaining fields stay
		// null, so paint would then fail on button or GroupList.
		try {
			group = new Image[1];
			group[0] = Image.createImage("/res/game/history.png");
			button = Image.createImage("/res/game/2.png");
			GroupList = Image.createImage("/res/game/3.png");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * num is 1-based, so num 1 reads data.group[0]. The row needs at least 15 entries: index 0 is
	 * the group name, and each odd index 1..13 is a numeric flag id followed by a team name at the
	 * next even index.
	 */
	protected void paint(Graphics g, int num) {
		g.drawImage(GameCanvas.gameCanvas.background, GameCanvas.getwidth / 2,
				GameCanvas.getHight / 2, Graphics.VCENTER | Graphics.HCENTER);

		GameCanvas.gameCanvas.advertisements.drawAdds(g, 0, 0);

		// for group button
		g.drawImage(button, GameCanvas.getwidth / 2,
				GameCanvas.gameCanvas.advertisements.getTopAddHeight(),
				Graphics.TOP | Graphics.HCENTER);
		// MIDP treats anchor 0 as TOP|LEFT, so the name starts at this x, a quarter of GroupList's
		// width left of centre plus half the button height.
		g.drawString(GameCanvas.gameCanvas.data.group[num - 1][0],
				GameCanvas.getwidth / 2 - GroupList.getWidth() / 4
						+ button.getHeight() / 2,
				GameCanvas.gameCanvas.advertisements.getTopAddHeight()
						+ button.getHeight() / 4,
				0);

		// for team1
		g.drawImage(GroupList, GameCanvas.getwidth / 2,
				GameCanvas.gameCanvas.advertisements.getTopAddHeight()
						+ GroupList.getHeight(), Graphics.TOP
						| Graphics.HCENTER);
		// Flag ids are 1-based, so id 1 picks flag[0]. A non-numeric entry throws
		// NumberFormatException, and 0 or an id past the array throws
		// ArrayIndexOutOfBoundsException.
		image = GameCanvas.flag[Integer
				.parseInt(GameCanvas.gameCanvas.data.group[num - 1][1]) - 1];
		// The flag is rescaled from the shared source image on every paint, with its size taken
		// from getPercentage of the screen width with 32 and of the screen height with 7.
		image = CommanFunctions.scale(image, CommanFunctions.getPercentage(
				GameCanvas.getwidth, 32), CommanFunctions.getPercentage(
				GameCanvas.getHight, 7));
		// The flag is anchored TOP|RIGHT 4 px left of centre, so it ends just before the middle, a
		// sixth of a row height below the row's top.
		g.drawImage(image, GameCanvas.getwidth / 2 - 4,
				GameCanvas.gameCanvas.advertisements.getTopAddHeight()
						+ GroupList.getHeight() + GroupList.getHeight() / 6,
				Graphics.TOP | Graphics.RIGHT);
		// Team names use a fixed x built from GroupList's width and the button height rather than
		// the screen centre, and sit a quarter row height down.
		g.drawString(GameCanvas.gameCanvas.data.group[num - 1][2],
				GroupList.getWidth() / 2 + (button.getHeight() * 2) - 8,
				GameCanvas.gameCanvas.advertisements.getTopAddHeight()
						+ GroupList.getHeight() + GroupList.getHeight() / 4,
				0);

		// for team 2
		g.drawImage(GroupList, GameCanvas.getwidth / 2,
				GameCanvas.gameCanvas.advertisements.getTopAddHeight()
						+ (GroupList.getHeight() * 2) + 2,
				Graphics.TOP | Graphics.HCENTER);
		// Row k (1..7) starts at topAdHeight + k*rowHeight + 2*(k-1), leaving 2 px between rows.
		// For example, a 30 px row under a 20 px ad area puts row 3 at 20+90+4=114.
		image = GameCanvas.flag[Integer
				.parseInt(GameCanvas.gameCanvas.data.group[num - 1][3]) - 1];
		image = CommanFunctions.scale(image, CommanFunctions.getPercentage(
				GameCanvas.getwidth, 32), CommanFunctions.getPercentage(
				GameCanvas.getHight, 7));
		g.drawImage(image, GameCanvas.getwidth / 2 - 4,
				GameCanvas.gameCanvas.advertisements.getTopAddHeight()
						+ (GroupList.getHeight() * 2) + GroupList.getHeight()
						/ 6 + 2, Graphics.TOP | Graphics.RIGHT);
		g.drawString(GameCanvas.gameCanvas.data.group[num - 1][4],
				GroupList.getWidth() / 2 + (button.getHeight() * 2) - 8,
				GameCanvas.gameCanvas.advertisements.getTopAddHeight()
						+ (GroupList.getHeight() * 2) + GroupList.getHeight()
						/ 4 + 2, 0);

		// for team3
		g.drawImage(GroupList, GameCanvas.getwidth / 2,
				GameCanvas.gameCanvas.advertisements.getTopAddHeight()
						+ (GroupList.getHeight() * 3) + 4,
				Graphics.TOP | Graphics.HCENTER);
		image = GameCanvas.flag[Integer
				.parseInt(GameCanvas.gameCanvas.data.group[num - 1][5]) - 1];
		image = CommanFunctions.scale(image, CommanFunctions.getPercentage(
				GameCanvas.getwidth, 32), CommanFunctions.getPercentage(
				GameCanvas.getHight, 7));
		g.drawImage(image, GameCanvas.getwidth / 2 - 4,
				GameCanvas.gameCanvas.advertisements.getTopAddHeight()
						+ (GroupList.getHeight() * 3) + GroupList.getHeight()
						/ 6 + 4, Graphics.TOP | Graphics.RIGHT);
		g.drawString(GameCanvas.gameCanvas.data.group[num - 1][6],
				GroupList.getWidth() / 2 + (button.getHeight() * 2) - 8,
				GameCanvas.gameCanvas.advertisements.getTopAddHeight()
						+ (GroupList.getHeight() * 3) + GroupList.getHeight()
						/ 4 + 4, 0);

		// for team4
		g.drawImage(GroupList, GameCanvas.getwidth / 2,
				GameCanvas.gameCanvas.advertisements.getTopAddHeight()
						+ (GroupList.getHeight() * 4) + 6,
				Graphics.TOP | Graphics.HCENTER);
		image = GameCanvas.flag[Integer
				.parseInt(GameCanvas.gameCanvas.data.group[num - 1][7]) - 1];
		image = CommanFunctions.scale(image, CommanFunctions.getPercentage(
				GameCanvas.getwidth, 32), CommanFunctions.getPercentage(
				GameCanvas.getHight, 7));
		g.drawImage(image, GameCanvas.getwidth / 2 - 4,
				GameCanvas.gameCanvas.advertisements.getTopAddHeight()
						+ (GroupList.getHeight() * 4) + GroupList.getHeight()
						/ 6 + 6, Graphics.TOP | Graphics.RIGHT);
		g.drawString(GameCanvas.gameCanvas.data.group[num - 1][8],
				GroupList.getWidth() / 2 + (button.getHeight() * 2) - 8,
				GameCanvas.gameCanvas.advertisements.getTopAddHeight()
						+ (GroupList.getHeight() * 4) + GroupList.getHeight()
						/ 4 + 6, 0);

		// for team5
		g.drawImage(GroupList, GameCanvas.getwidth / 2,
				GameCanvas.gameCanvas.advertisements.getTopAddHeight()
						+ (GroupList.getHeight() * 5) + 8,
				Graphics.TOP | Graphics.HCENTER);
		image = GameCanvas.flag[Integer
				.parseInt(GameCanvas.gameCanvas.data.group[num - 1][9]) - 1];
		image = CommanFunctions.scale(image, CommanFunctions.getPercentage(
				GameCanvas.getwidth, 32), CommanFunctions.getPercentage(
				GameCanvas.getHight, 7));
		g.drawImage(image, GameCanvas.getwidth / 2 - 4,
				GameCanvas.gameCanvas.advertisements.getTopAddHeight()
						+ (GroupList.getHeight() * 5) + GroupList.getHeight()
						/ 6 + 8, Graphics.TOP | Graphics.RIGHT);
		g.drawString(GameCanvas.gameCanvas.data.group[num - 1][10],
				GroupList.getWidth() / 2 + (button.getHeight() * 2) - 8,
				GameCanvas.gameCanvas.advertisements.getTopAddHeight()
						+ (GroupList.getHeight() * 5) + GroupList.getHeight()
						/ 4 + 8, 0);

		// for team6
		g.drawImage(GroupList, GameCanvas.getwidth / 2,
				GameCanvas.gameCanvas.advertisements.getTopAddHeight()
						+ (GroupList.getHeight() * 6) + 10,
				Graphics.TOP | Graphics.HCENTER);
		image = GameCanvas.flag[Integer
				.parseInt(GameCanvas.gameCanvas.data.group[num - 1][11]) - 1];
		image = CommanFunctions.scale(image, CommanFunctions.getPercentage(
				GameCanvas.getwidth, 32), CommanFunctions.getPercentage(
				GameCanvas.getHight, 7));
		g.drawImage(
				image,
				GameCanvas.getwidth / 2 - 4,
				GameCanvas.gameCanvas.advertisements.getTopAddHeight()
						+ (GroupList.getHeight() * 6) + GroupList.getHeight()
						/ 6 + 10, Graphics.TOP | Graphics.RIGHT);
		g.drawString(GameCanvas.gameCanvas.data.group[num - 1][12],
				GroupList.getWidth() / 2 + (button.getHeight() * 2) - 8,
				GameCanvas.gameCanvas.advertisements.getTopAddHeight()
						+ (GroupList.getHeight() * 6) + GroupList.getHeight()
						/ 4 + 10, 0);

		// for team7
		g.drawImage(GroupList, GameCanvas.getwidth / 2,
				GameCanvas.gameCanvas.advertisements.getTopAddHeight()
						+ (GroupList.getHeight() * 7) + 12,
				Graphics.TOP | Graphics.HCENTER);
		image = GameCanvas.flag[Integer
				.parseInt(GameCanvas.gameCanvas.data.group[num - 1][13]) - 1];
		image = CommanFunctions.scale(image, CommanFunctions.getPercentage(
				GameCanvas.getwidth, 32), CommanFunctions.getPercentage(
				GameCanvas.getHight, 7));
		g.drawImage(image, GameCanvas.getwidth / 2 - 4,
				GameCanvas.gameCanvas.advertisements.getTopAddHeight()
						+ (GroupList.getHeight() * 7) + GroupList.getHeight()
						/ 6 + 12, Graphics.TOP | Graphics.RIGHT);
		g.drawString(GameCanvas.gameCanvas.data.group[num - 1][14],
				GroupList.getWidth() / 2 + (button.getHeight() * 2) - 8,
				GameCanvas.gameCanvas.advertisements.getTopAddHeight()
						+ (GroupList.getHeight() * 7) + GroupList.getHeight()
						/ 4 + 12, 0);

	}

	/**
	 * Touches are not handled here; they are passed to the game canvas unchanged.
	 */
	protected void pointerPressed(int x, int y) {
		GameCanvas.gameCanvas.pointerPressed(x, y);
	}

	public void keyPressed(int keyCode) {
		System.out.println("value of key" + keyCode);
		if (keyCode == -1) {
			selindex--;
			// From 0, a further -1 gives -1, which wraps to 1 rather than 2, so repeated -1
			// toggles between 0 and 1.
			if (selindex < 0) {
				selindex = 1;
			}
			if (selindex == 0) {
				// selectAdds always receives both flags, so focusing one ad also clears the other.
				GameCanvas.gameCanvas.advertisements.selectAdds(true, false);
			} else {
				GameCanvas.gameCanvas.advertisements.selectAdds(false, false);
			}
		} else if (keyCode == -2) {

			selindex++;
			// Likewise 3 wraps back to 1, so repeated -2 toggles between 2 and 1; any other key
			// code is ignored.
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
