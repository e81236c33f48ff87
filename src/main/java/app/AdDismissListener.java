/*
 * Passes ImageView_Activity's interstitialAd, read once here, to AdReloadListener, which handles
 * every a() callback.
 */
package app;

import com.calvador.pipcamera.ImageView_Activity;

/**
 * ImageView_Activity's interstitial listener: loads a new request when the ad closes.
 */
public class AdDismissListener extends AdReloadListener {

    public AdDismissListener(ImageView_Activity activity) {
        super(activity.interstitialAd);
    }
}
