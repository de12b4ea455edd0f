package age;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Screen showing one record from row num-1 of data.record: the heading bar with its title, then a
 * list bar for each value of the row. Keys move the ad focus as History's do.
 */
public class Record extends History {
	/** The heading bar, which History draws too. */
	public static Image name;

	public Record() {
		try {
			name = Image.createImage("/res/game/record.png");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected void paint(Graphics g, int num) {
		// num is 1-based; 0 or a number past the table throws.
		String[] row = GameCanvas.gameCanvas.data.record[num - 1];
		int top = GameCanvas.gameCanvas.advertisements.getTopAddHeight();
		drawBackdrop(g);

		g.drawImage(name, GameCanvas.getwidth / 2, top, Graphics.TOP | Graphics.HCENTER);
		// The title sits on the heading bar, a quarter of a bar height down.
		g.drawString(row[0], GameCanvas.getwidth / 2 - list.getWidth() / 2 + name.getHeight() / 4,
				top + list.getHeight() / 4, 0);
		// Rows have four or five columns.
		for (int i = 1; i < row.length; i++) {
			// Value i goes on bar i, so bars stack from the heading; e.g. with 30 px bars value 2
			// sits at top + 60.
			g.drawImage(list, GameCanvas.getwidth / 2 + name.getHeight() / 4,
					top + list.getHeight() * i, Graphics.TOP | Graphics.HCENTER);
			g.drawString(row[i], GameCanvas.getwidth / 2 - list.getWidth() / 2 + name.getHeight() / 2,
					top + list.getHeight() * i + list.getHeight() / 4, 0);
		}
	}
}
