// Stand-in for AndroidX's PagerAdapter, under the name the shrunk build gave it.
package b.w.a;

import android.database.DataSetObservable;
import android.view.View;
import android.view.ViewGroup;

public abstract class a_2 {

    public final DataSetObservable observable = new DataSetObservable();

    /** The page count. */
    public abstract int a();

    /** Whether the view is the page that a(ViewGroup, int) returned as this object. */
    public abstract boolean a(View view, Object object);

    /** Makes the page at the position and returns its key object. */
    public abstract Object a(ViewGroup container, int position);

    /** Removes the page. */
    public abstract void a(ViewGroup container, int position, Object object);

    /** The data changed. */
    public void e() {
        observable.notifyChanged();
    }
}
