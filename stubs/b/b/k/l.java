// Stand-in for AndroidX AppCompat's activity base, under the name the shrunk build gave it.
package b.b.k;

import android.app.ActionBar;
import android.app.Activity;
import android.widget.Toolbar;

public class l extends Activity {

    /** The default back action: closes the screen without going through onBackPressed. */
    public final Back f = new Back();

    private final b.k.a.i fragments = new b.k.a.i(this);

    /** Makes the toolbar this screen's action bar, so the options menu shows in it. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * Always wraps the action bar, even when there is none, unlike AppCompat, whose action-bar
     * getter returns null then.
     */
    public Bar l() {
        return new Bar(getActionBar());
    }

    public b.k.a.i g() {
        return fragments;
    }

    public class Back {
        public void a() {
            finish();
        }
    }

    public static class Bar {
        private final ActionBar bar;

        Bar(ActionBar bar) {
            this.bar = bar;
        }

        public void c(boolean showUp) {
            bar.setDisplayHomeAsUpEnabled(showUp);
        }

        public void d(boolean showHome) {
            bar.setDisplayShowHomeEnabled(showHome);
        }

        public void a(CharSequence title) {
            bar.setTitle(title);
        }
    }
}
