// Stand-in for AndroidX's FragmentPagerAdapter: each page is the view of the fragment c(int) returns.
package b.k.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class q extends b.w.a.a_2 {

    private final i manager;

    public q(i manager) {
        this.manager = manager;
    }

    /** The fragment shown at the position. */
    public abstract Fragment c(int position);

    @Override
    public Object a(ViewGroup container, int position) {
        // Fragments are never reused here; FragmentPagerAdapter reattaches an existing one and
        // uses the fragment as the key.
        Fragment fragment = c(position);
        fragment.activity = manager.activity;
        fragment.a(null);
        View view = fragment.a(LayoutInflater.from(manager.activity), container, null);
        container.addView(view);
        return view;
    }

    @Override
    public boolean a(View view, Object object) {
        return view == object;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
