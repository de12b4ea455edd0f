package smapps;

import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for the advertising SDK's full screen ad: this build shows no ads, so each call goes
 * straight on to what follows the ad.
 */
public class GetFullScreenAdd {
	private FullScreenAdsObserver observer;

	public GetFullScreenAdd(MIDlet midlet, int smId, String onOffPath,
			FullScreenAdsObserver observer) {
		this.observer = observer;
	}

	/** No start-up ad to show: the application starts. */
	public void showAtStart() {
		observer.startMainApp();
	}

	/** No closing ad to show: the application exits. */
	public void showAtEnd() {
		observer.ExisMainApp();
	}
}
