/*
 * Shared base of the per-screen listeners: it holds one h, and each a() callback builds a new d_2
 * and passes its a field to that h's a.
 */
package app;

import c.c.b.b.a.b_2;
import c.c.b.b.a.d_2;
import c.c.b.b.a.h;

/**
 * An interstitial's listener that loads a new request when the ad closes.
 */
public class AdReloadListener extends b_2 {

    public final h interstitialAd;

    public AdReloadListener(h interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void a() {
        d_2 adRequest = new d_2.a().a();
        interstitialAd.a.a(adRequest.a);
    }
}
