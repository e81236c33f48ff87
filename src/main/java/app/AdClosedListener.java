/*
 * Passes EditActivity's interstitialAd, read once here, to AdReloadListener, which handles every
 * a() callback.
 */
package app;

import com.calvador.pipcamera.EditActivity;

/**
 * EditActivity's interstitial listener: loads a new request when the ad closes.
 */
public class AdClosedListener extends AdReloadListener {

    public AdClosedListener(EditActivity activity) {
        super(activity.interstitialAd);
    }
}
