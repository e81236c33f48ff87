/*
 * Supplies the gallery screen's c_2 callback: the constructor keeps nothing from the activity, and
 * a ignores the b_2 status.
 */
package app;

import c.c.b.b.a.q.b_2;
import c.c.b.b.a.q.c_2;

import com.calvador.pipcamera.MyGallaryActivity;

/**
 * The gallery screen's ads initialisation listener: nothing waits for it.
 */
public class AdInitListener implements c_2 {

    public AdInitListener(MyGallaryActivity activity) {
    }

    @Override
    public void a(b_2 initializationStatus) {
    }
}
