/*
 * Keeps the g it is given in target, and its layout callback changes nothing, so the picture stays
 * as first laid out.
 */
package app;

import android.view.ViewTreeObserver;

import c.b.a.t.j.g;

/**
 * The layout listener added once a picture from a path is shown; the picture needs no framing.
 */
public class ImageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final g target;

    public ImageLayoutListener(g target) {
        this.target = target;
    }

    @Override
    public void onGlobalLayout() {
    }
}
