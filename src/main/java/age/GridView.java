package age;

import javax.microedition.lcdui.Graphics;

/**
 * What GameCanvas hands to the list on screen: its paint, keys and taps.
 */
abstract class GridView {
	/**
	 * Called only for the list at lists[screen].
	 */
	public abstract void paint(Graphics g);

	public abstract void keyPressed(int key);

	protected abstract void pointerPressed(int x, int y);

	protected abstract void pointerDragged(int x, int y);

	protected abstract void pointerReleased(int x, int y);
}
