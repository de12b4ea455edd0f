/*
 * Full-screen splash shown at start-up. A one-second timer repaints it, and each paint advances a
 * counter that moves from a black banner screen to the full-screen splash and then adds a prompt.
 * After that, a key or touch stops the timer and hands over to the main canvas.
 */
package age;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class LoadingCanvas extends Canvas {

	private int HH ; 
	private int WW ;
	private Timer t;
	private Image splash;
	private int nameX;
	private int nameY;
	private int nameAnchor;
	private Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
			Font.SIZE_SMALL);
	/**
	 * Counts paint calls, not timer ticks, so a system repaint also advances the sequence.
	 */
	private int count = 0;
	public boolean flag = false;
	/**
	 * Paint count from which the prompt is drawn and input is accepted.
	 */
	private int limit = 5;
	private boolean promptShown;
	private Image smBanner;

	public LoadingCanvas() {
		setFullScreenMode(true);
		HH = getHeight() ; 
		WW = getWidth() ;
		nameX = WW / 2 ;
		nameY = HH / 2; 
		nameAnchor = Graphics.TOP | Graphics.HCENTER ;
		// Load failures are swallowed, and a null image is then just not drawn.
		try {
			splash = Image.createImage("/res/splash/splash.png");
			smBanner = Image.createImage("/res/splash/main.png");
			// The splash is stretched to the screen, and the banner is scaled to a square 62% of
			// the width, e.g. 148x148 on a 240-wide screen.
			splash = CommanFunctions.scale(splash, WW, HH);
			smBanner = CommanFunctions.scale(smBanner, WW * 62 / 100, WW * 62 / 100);

		} catch (Exception e) {
		}
		startTimer();
	}

	public void setNameXYCord(int x, int y) {
		nameX = x;
		nameY = y;
	}

	public void setNameAnchor(int anchr) {
		nameAnchor = anchr;
	}

	private void startTimer() {
		// The null check keeps a second call from scheduling a second timer.
		if (t == null) {
			t = new Timer();
			t.schedule(new LoadingAnimation(this), 0, 1000);
		}
	}

	private void endTimer() {
		System.out.println("call logo");
		if (t != null) {
			t.cancel();
			t = null;
		}
	}

	public void setNameXYCord() {
	}

	public void paint(Graphics g) {
		g.setFont(font);

		count++;
		System.out.println("valueeeeeeee"+count);
		g.setColor(0xffffff);
		g.fillRect(0, 0, WW, HH);
		if (splash != null) {
			if (count > 2) {
				g.drawImage(splash, (WW) / 2, (HH) / 2, Graphics.VCENTER
						| Graphics.HCENTER);
			}
		}

		// the banner is shown for the first two ticks, then the splash
		if (count <= 2) {
			 if (smBanner != null) {
			g.setColor(0x000000);
				g.fillRect(0, 0, WW, HH);

				g.drawImage(smBanner, WW / 2, (HH) / 2, Graphics.VCENTER
						| Graphics.HCENTER);
			}

		}

		if (count >= limit) {
			promptShown = true;
			// Screens wider than 128 px get a taller bar and the touch wording. For example, a 12
			// px font gives a bar over the bottom 32 px with text starting 22 px up.
			if (WW > 128) {
				g.setColor(0x000000);
				g.fillRect(0, HH- (font.getHeight() + 20), WW,
						 font.getHeight() + 20);
				g.setColor(0xffffff);
				g.drawString("Press Any Key/Touch Screen", (WW) / 2, HH- (font.getHeight() + 10)   , Graphics.TOP | Graphics.HCENTER );
			} else {

				g.setColor(0x000000);
				g.fillRect(0, (HH) - (font.getHeight() + 5), WW, font.getHeight() + 5);

				g.setColor(0xffffff);
				g.drawString("Press Any Key", (WW) / 2,(HH) - (font.getHeight() + 8), Graphics.TOP | Graphics.HCENTER);
			}
		}
	}

	protected void pointerPressed(int x, int y) {
		// Input before the prompt is shown is ignored; promptShown is only set once paint has drawn it.
		if(count>=limit && promptShown){

			// Only the touch path marks touch input as available before switching.
			MainCanvas.isTouchEnable = true;
			endTimer();

			Midlet.mid.callMainCanvas();
		}
	}

	protected void keyPressed(int keyCode) {
		if(count>=limit && promptShown )
		{
			endTimer();
			Midlet.mid.callMainCanvas();
		}
	}

	public void myPaint() {
		repaint();
	}

}
