package age;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A text box that wraps its text to its width and paints the rows inside its rectangle, from its
 * x, y, in the current colour.
 */
public class ScrollableTextFieldExt {
	private Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	private int x;
	private int y;
	private int width;
	private int height;
	private String[] rows = new String[0];

	/**
	 * Set the width before setText, as rows are wrapped to the width at that time.
	 */
	public void setWidthHeight(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public void setXYCordinate(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public void setText(String text) {
		rows = CommanFunctions.getTextRows(text, font, width);
	}

	public int getTextHeigth() {
		// The full wrapped height; paint clips anything beyond height.
		return rows.length * font.getHeight();
	}

	public void paint(Graphics g) {
		g.setFont(font);
		// Replaces any earlier clip and leaves this one set after paint.
		g.setClip(x, y, width, height);
		for (int i = 0; i < rows.length; i++) {
			g.drawString(rows[i], x, y + i * font.getHeight(), Graphics.TOP | Graphics.LEFT);
		}
	}
}
