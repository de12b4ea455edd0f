package smapps;

/**
 * Stand-in for the advertising SDK's full screen ad observer: this build shows no ads, and
 * GetFullScreenAdd calls these at once.
 */
public interface FullScreenAdsObserver {
	void startMainApp();

	void ExisMainApp();
}
