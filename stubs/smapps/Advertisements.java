package smapps;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for the advertising SDK's banner ads: this build shows no ads. It keeps the height of
 * the top and bottom bars the layouts leave room for and which bar has the focus.
 */
public class Advertisements {
	/** Code handed to the callback when a full screen ad ends or is skipped. */
	public static int skipAddCode = 0;

	private static Advertisements instance;

	private int topAddHeight;
	private int bottomAddHeight;
	private int screenHeight;
	private boolean topSelected;
	private boolean bottomSelected;

	private Advertisements(int width, int height) {
		screenHeight = height;
		topAddHeight = height * 8 / 100;
		bottomAddHeight = topAddHeight;
	}

	/** Every caller shares one instance, sized by the first caller's screen. */
	public static Advertisements getInstanse(MIDlet midlet, int width, int height,
			Canvas canvas, AdvertisementsListner listener, String type) {
		if (instance == null) {
			instance = new Advertisements(width, height);
		}
		return instance;
	}

	public int getTopAddHeight() {
		return topAddHeight;
	}

	public int getBottomAddHeight() {
		return bottomAddHeight;
	}

	/** No banner to draw. */
	public void drawAdds(Graphics g, int x, int y) {
	}

	public void setShowFullScreenAdd(boolean show) {
	}

	/** There is no full screen ad: the caller goes on by itself. */
	public boolean drawFullScreenAdd(Graphics g) {
		return false;
	}

	public void selectAdds(boolean top, boolean bottom) {
		topSelected = top;
		bottomSelected = bottom;
	}

	/** With no ad behind a bar, a key on it does nothing. */
	public void keyPressed(int keyCode) {
	}

	/** A tap on a bar gives it the focus. */
	public void pointerPressed(int x, int y) {
		selectAdds(y < topAddHeight, y > screenHeight - bottomAddHeight);
	}
}
