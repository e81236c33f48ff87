// Stand-in for Glide's entry point: hands out a request manager for a context.
package c.b.a;

import android.content.Context;

public class b_2 {

    /**
     * Returns a new manager on every call, whereas Glide reuses one per context.
     */
    public static k a(Context context) {
        return new k(context);
    }

    public static k b(Context context) {
        return new k(context);
    }
}
