package age;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Screen showing one ground from row num-1 of data.staduims: its name, City:, Year: and Capacity:
 * on list bars, then its description in rows that fit the screen. Keys move the ad focus as
 * History's do; a tap goes to the ads.
 */
public class Stduims extends History {

	protected void paint(Graphics g, int num) {
		// num is 1-based; the row needs at least five columns.
		String[] row = GameCanvas.gameCanvas.data.staduims[num - 1];
		int y = GameCanvas.gameCanvas.advertisements.getTopAddHeight();
		drawBackdrop(g);

		// Four bars in turn: name, City:, Year: and Capacity:.
		for (int i = 0; i < 4; i++) {
			g.drawImage(list, GameCanvas.getwidth / 2, y, Graphics.TOP | Graphics.HCENTER);
			g.drawString(row[i], GameCanvas.getwidth / 2 - list.getWidth() / 2 + list.getHeight() / 2,
					y + list.getHeight() / 4, 0);
			y += list.getHeight();
		}
		Font font = g.getFont();
		// width - 10 and x 5 leave a 5 px margin on each side.
		String[] rows = CommanFunctions.getTextRows(row[4], font, GameCanvas.getwidth - 10);
		for (int i = 0; i < rows.length; i++) {
			g.drawString(rows[i], 5, y + i * font.getHeight(), 0);
		}
	}

	/**
	 * Taps go to the ads only, never to this screen's own items.
	 */
	protected void pointerPressed(int x, int y) {
		GameCanvas.gameCanvas.advertisements.pointerPressed(x, y);
	}
}
