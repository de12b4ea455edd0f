package smapps;

/**
 * Stand-in for the advertising SDK's listener: this build shows no ads, so nothing calls it back
 * for an ad; the canvases that implement it call their own callback when no ad is shown.
 */
public interface AdvertisementsListner {
	void advertisementsCallBack(int code);

	void doRepaint();
}
