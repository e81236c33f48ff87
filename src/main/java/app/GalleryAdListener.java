/*
 * Passes MyGallaryActivity's interstitialAd, read once here, to AdReloadListener, which handles
 * every a() callback.
 */
package app;

import com.calvador.pipcamera.MyGallaryActivity;

/**
 * MyGallaryActivity's interstitial listener: loads a new request when the ad closes.
 */
public class GalleryAdListener extends AdReloadListener {

    public GalleryAdListener(MyGallaryActivity activity) {
        super(activity.interstitialAd);
    }
}
