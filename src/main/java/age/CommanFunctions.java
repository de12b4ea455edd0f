package age;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

/**
 * Helpers shared by the screens: image scaling, percentages and text wrapping.
 */
public class CommanFunctions {

	/**
	 * Resizes an image to width x height by nearest neighbour, keeping its transparency.
	 */
	public static Image scale(Image src, int width, int height) {
		int srcWidth = src.getWidth();
		int srcHeight = src.getHeight();
		int[] srcPixels = new int[srcWidth * srcHeight];
		src.getRGB(srcPixels, 0, srcWidth, 0, 0, srcWidth, srcHeight);
		int[] pixels = new int[width * height];
		for (int y = 0; y < height; y++) {
			// Row y of the result reads source row y*srcHeight/height, always below srcHeight;
			// e.g. 4 rows from 2 read rows 0, 0, 1, 1.
			int srcRow = (y * srcHeight / height) * srcWidth;
			for (int x = 0; x < width; x++) {
				// Columns are picked the same way, and each pixel is copied whole with its alpha
				// byte.
				pixels[y * width + x] = srcPixels[srcRow + x * srcWidth / width];
			}
		}
		// true keeps that alpha, so transparent pixels stay transparent.
		return Image.createRGBImage(pixels, width, height, true);
	}

	public static int getPercentage(int value, int percent) {
		// Integer division truncates: getPercentage(45, 10) is 4. A large value times percent can
		// overflow int.
		return value * percent / 100;
	}

	/**
	 * Breaks text at spaces into rows no wider than width; a word wider than width stands alone
	 * on its row.
	 */
	public static String[] getTextRows(String text, Font font, int width) {
		Vector rows = new Vector();
		String row = "";
		int start = 0;
		while (start < text.length()) {
			int end = text.indexOf(' ', start);
			if (end == -1) {
				end = text.length();
			}
			String word = text.substring(start, end);
			start = end + 1;
			// Runs of spaces give empty words, which are skipped, so a row never holds two spaces
			// together.
			if (word.length() == 0) {
				continue;
			}
			String longer = row.length() == 0 ? word : row + " " + word;
			// An empty row always takes the word, so a word wider than width is still placed,
			// alone.
			if (row.length() > 0 && font.stringWidth(longer) > width) {
				rows.addElement(row);
				row = word;
			} else {
				row = longer;
			}
		}
		// Empty or all-space text gives an empty array.
		if (row.length() > 0) {
			rows.addElement(row);
		}
		String[] result = new String[rows.size()];
		rows.copyInto(result);
		return result;
	}
}
