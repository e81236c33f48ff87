/*
 * Receives each touch event and its view after ViewTouchListener has moved the view.
 */
package app.touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hears each touch event of a dragged view.
 */
public interface TouchCallback {

    void a(View view, MotionEvent motionEvent);
}
