// Stand-in for AndroidX's Fragment: arguments, creation, its view and its activity.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {

    /** The arguments. */
    public Bundle g_2;

    /** Set by the fragment pager adapter that makes this fragment. */
    public Activity activity;

    /** Called when the fragment is created. */
    public void a(Bundle savedInstanceState) {
    }

    /** Makes the fragment's view. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public Activity g() {
        return activity;
    }
}
