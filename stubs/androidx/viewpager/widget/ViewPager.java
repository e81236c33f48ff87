// Stand-in for AndroidX's ViewPager: keeps the pages near the current one, shows the current one,
// and a sideways swipe moves to the next or previous page.
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {

    private b.w.a.a_2 adapter;
    private int current;
    private int offscreenPageLimit = 1;
    private j listener;
    private final SparseArray<Object> pages = new SparseArray<>();
    private final int touchSlop;
    private float downX;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }
    };

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(b.w.a.a_2 adapter) {
        if (this.adapter != null) {
            this.adapter.observable.unregisterObserver(observer);
            for (int i = 0; i < pages.size(); i++) {
                this.adapter.a(this, pages.keyAt(i), pages.valueAt(i));
            }
            pages.clear();
        }
        this.adapter = adapter;
        current = 0;
        adapter.observable.registerObserver(observer);
        populate();
    }

    public void setCurrentItem(int item) {
        // An item outside 0 to count minus 1 is ignored here, whereas ViewPager clamps it to the
        // nearest page and selects that.
        if (adapter == null || item < 0 || item >= adapter.a() || item == current) {
            return;
        }
        current = item;
        populate();
        if (listener != null) {
            // Only the page-selected callback is made; ViewPager also reports scroll offsets and
            // scroll-state changes, which this stub never does.
            listener.b(item);
        }
    }

    public b.w.a.a_2 getAdapter() {
        return adapter;
    }

    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = Math.max(1, limit);
        populate();
    }

    public void setOnPageChangeListener(j listener) {
        this.listener = listener;
    }

    /** Makes the pages within the limit of the current one, removes the others, shows the current. */
    private void populate() {
        if (adapter == null) {
            return;
        }
        int count = adapter.a();
        for (int i = pages.size() - 1; i >= 0; i--) {
            int position = pages.keyAt(i);
            if (position >= count || Math.abs(position - current) > offscreenPageLimit) {
                adapter.a(this, position, pages.valueAt(i));
                pages.removeAt(i);
            }
        }
        for (int position = Math.max(0, current - offscreenPageLimit);
                position < count && position <= current + offscreenPageLimit; position++) {
            if (pages.get(position) == null) {
                pages.put(position, adapter.a(this, position));
            }
        }
        Object shown = pages.get(current);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Pages other than the current one are hidden with GONE rather than laid out beside
            // it, so nothing scrolls between pages.
            child.setVisibility(shown != null && adapter.a(child, shown) ? VISIBLE : GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(event.getX() - downX) > touchSlop) {
            setCurrentItem(event.getX() < downX ? current + 1 : current - 1);
        }
        return true;
    }

    public interface j {

        /** The page scrolled. */
        void a(int position, float positionOffset, int positionOffsetPixels);

        /** The scroll state changed. */
        void a(int state);

        /** The page was selected. */
        void b(int position);
    }
}
