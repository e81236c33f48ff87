// Stand-in for AndroidX's LinearLayoutManager: a single line of items, sideways or downwards.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {

    final int orientation;
    final int spanCount;

    LinearLayoutManager(int spanCount, int orientation) {
        this.spanCount = spanCount;
        this.orientation = orientation;
    }

    /**
     * Both public constructors ignore reverseLayout, which in AndroidX reverses the order of the
     * items.
     */
    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this(1, orientation);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this(1, orientation);
    }
}
