// Stand-in for the ad SDK's InterstitialAd: a plain stand-in that never loads and shows nothing.
package c.c.b.b.a;

import android.content.Context;
import android.os.Bundle;

public class h {

    /** The ad itself: load and show. */
    public final Ad a = new Ad();
    private String unitId;
    private b_2 listener;

    public h(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String unitId) {
        this.unitId = unitId;
    }

    /** Whether an ad is loaded: never. */
    public boolean a() {
        return false;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public static class Ad {

        /** Loads a request: nothing is loaded, there is no network. */
        public void a(Bundle request) {
        }

        /** Shows the ad: there is none. */
        public void c() {
        }
    }
}
