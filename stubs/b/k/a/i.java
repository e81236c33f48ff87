// Stand-in for AndroidX's fragment manager: it holds the activity whose fragments it makes.
package b.k.a;

import android.app.Activity;

/**
 * Keeps no fragments or back stack, unlike the real manager.
 */
public class i {

    final Activity activity;

    public i(Activity activity) {
        this.activity = activity;
    }
}
