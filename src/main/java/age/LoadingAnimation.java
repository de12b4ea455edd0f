/*
 * Timer task that asks the loading canvas to repaint on each run.
 */
package age;

import java.util.TimerTask;

class LoadingAnimation extends TimerTask {
	LoadingCanvas lc;

	public LoadingAnimation(LoadingCanvas lc) {
		this.lc = lc;
	}

	public void run() {
		lc.myPaint();
	}
}
