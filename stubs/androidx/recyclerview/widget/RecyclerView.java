// Stand-in for AndroidX's RecyclerView: shows every item its adapter counts, laid out as its
// manager says (a row or a grid), in a scroller, and rebuilds them when the adapter's data changes.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends FrameLayout {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private LinearLayoutManager layoutManager;
    private f_2 adapter;
    private final h observer = new h() {
        @Override
        public void a() {
            rebuild();
        }
    };

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        rebuild();
    }

    public void setAdapter(f_2 adapter) {
        if (this.adapter != null) {
            this.adapter.a_5.unregisterObserver(observer);
        }
        this.adapter = adapter;
        adapter.a_5.registerObserver(observer);
        rebuild();
    }

    /** Items appear without animation, so the animator has nothing to do. */
    public void setItemAnimator(b.r.c.g itemAnimator) {
    }

    /** Lines of span items each: columns that follow each other sideways, or rows downwards. */
    private void rebuild() {
        removeAllViews();
        if (adapter == null || layoutManager == null) {
            return;
        }
        boolean sideways = layoutManager.orientation == HORIZONTAL;
        int span = layoutManager.spanCount;
        FrameLayout scroller = sideways ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
        LinearLayout lines = new LinearLayout(getContext());
        lines.setOrientation(sideways ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        scroller.addView(lines);
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout line = null;
        for (int position = 0; position < adapter.a(); position++) {
            if (position % span == 0) {
                line = new LinearLayout(getContext());
                line.setOrientation(sideways ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
                line.setWeightSum(sideways ? -1 : span);
                lines.addView(line);
            }
            // Every item gets a newly made holder and view with view type 0, and the whole tree is
            // rebuilt on each change. AndroidX's RecyclerView instead binds only the items on
            // screen, reuses holders and asks the adapter for each view type.
            c0 holder = adapter.b(this, 0);
            holder.position = position;
            adapter.b(holder, position);
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            LinearLayout.LayoutParams cell = params instanceof MarginLayoutParams
                    ? new LinearLayout.LayoutParams((MarginLayoutParams) params)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (!sideways && span > 1) {
                cell.width = 0;
                cell.weight = 1;
            }
            line.addView(holder.itemView, cell);
        }
    }

    public abstract static class f_2 {

        public final Observers a_5 = new Observers();

        /** Makes a holder for a cell. */
        public abstract c0 b(ViewGroup parent, int viewType);

        /** Shows the item at the position in the holder. */
        public abstract void b(c0 holder, int position);

        /** The item count. */
        public abstract int a();
    }

    public static class Observers extends android.database.Observable<h> {

        /** Tells every observer that the data changed. */
        public void a() {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).a();
            }
        }
    }

    public static class h {

        /** The data changed. */
        public void a() {
        }
    }

    public static class c0 {

        public final View itemView;
        int position = -1;

        public c0(View itemView) {
            this.itemView = itemView;
        }

        /** The position of the item this holder shows. */
        public final int k() {
            return position;
        }
    }
}
