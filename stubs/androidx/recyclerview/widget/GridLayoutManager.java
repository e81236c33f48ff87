// Stand-in for AndroidX's GridLayoutManager: spanCount columns that scroll down, or spanCount
// rows that scroll sideways.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {

    public GridLayoutManager(Context context, int spanCount) {
        super(spanCount, RecyclerView.VERTICAL);
    }

    /**
     * reverseLayout is ignored here, while AndroidX's GridLayoutManager lays items out from the
     * end when it is true.
     */
    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(spanCount, orientation);
    }
}
