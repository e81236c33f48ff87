// Stand-in for Material's TabLayout: one tab per page of a ViewPager; tapping a tab shows its page,
// marks its view selected (and the others not) and tells the listeners.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {

    private final List<g> tabs = new ArrayList<>();
    private final List<d_2> listeners = new ArrayList<>();
    private g selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Tabs follow taps only: a swipe that changes the page does not move the selection, whereas
     * the real TabLayout tracks the pager.
     */
    public void setupWithViewPager(final ViewPager viewPager) {
        removeAllViews();
        tabs.clear();
        int count = viewPager.getAdapter().a();
        for (int i = 0; i < count; i++) {
            // Each tab starts as an empty frame, with no title taken from the adapter.
            final g tab = new g(new FrameLayout(getContext()), i);
            tabs.add(tab);
            addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tab.view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(tab.position);
                    select(tab);
                }
            });
        }
        selected = tabs.isEmpty() ? null : tabs.get(0);
        if (selected != null) selected.view.setSelected(true);
    }

    private void select(g tab) {
        for (g t : tabs) t.view.setSelected(t == tab);
        for (d_2 listener : listeners) {
            if (tab == selected) {
                listener.c(tab);
            } else {
                listener.a(selected);
                listener.b(tab);
            }
        }
        selected = tab;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public g c(int index) {
        return index < tabs.size() ? tabs.get(index) : null;
    }

    public void a(d_2 listener) {
        listeners.add(listener);
    }

    public static class g {

        /** The tab's custom view. */
        public View e;
        final FrameLayout view;
        final int position;

        g(FrameLayout view, int position) {
            this.view = view;
            this.position = position;
        }

        /** Shows the custom view in the tab. */
        public void a() {
            view.removeAllViews();
            if (e != null) {
                view.addView(e);
            }
        }
    }

    public interface d_2 {

        /** A tab was unselected. */
        void a(g tab);

        /** A tab was selected. */
        void b(g tab);

        /** The selected tab was tapped again. */
        void c(g tab);
    }
}
