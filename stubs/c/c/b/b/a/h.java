// Stand-in for the ad SDK's InterstitialAd: a plain stand-in that never loads and shows nothing.
package c.c.b.b.a;

import android.content.Context;
import android.os.Bundle;

public class h {

    /** The ad itself: load and show. */
    public final Ad a = new Ad();

    public h(Context context) {
    }

    /** Sets the ad unit id: no ad is ever requested with it. */
    public void a(String unitId) {
    }

    /** Whether an ad is loaded: never. */
    public boolean a() {
        return false;
    }

    /** Sets the listener: no ad is ever closed, so it is never called. */
    public void a(b_2 listener) {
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
