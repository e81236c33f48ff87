// Stand-in for Glide's RequestManager: starts image requests.
package c.b.a;

import android.content.Context;
import android.graphics.Bitmap;

public class k {

    private final Context context;

    k(Context context) {
        this.context = context;
    }

    /** A request for the model. */
    public j<Object> a(String model) {
        return c().a(model);
    }

    /** A request that delivers a Bitmap. */
    public j<Bitmap> b() {
        return new j<>(context);
    }

    /** A plain request. */
    public j<Object> c() {
        // Decodes to a Bitmap just like b(); there is no Drawable decoding.
        return new j<>(context);
    }
}
