/*
 * Passes Priavcy_Webview's interstitialAds field, read once here, to AdReloadListener, which
 * handles every a() callback.
 */
package app;

import com.calvador.pipcamera.Priavcy_Webview;

/**
 * Priavcy_Webview's interstitial listener: loads a new request when the ad closes.
 */
public class PrivacyAdListener extends AdReloadListener {

    public PrivacyAdListener(Priavcy_Webview activity) {
        super(activity.interstitialAds);
    }
}
