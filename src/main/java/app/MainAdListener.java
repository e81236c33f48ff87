/*
 * Passes MainActivity's interstitialAd, read once here, to AdReloadListener, which handles every
 * a() callback.
 */
package app;

import com.calvador.pipcamera.MainActivity;

/**
 * MainActivity's interstitial listener: loads a new request when the ad closes.
 */
public class MainAdListener extends AdReloadListener {

    public MainAdListener(MainActivity activity) {
        super(activity.interstitialAd);
    }
}
