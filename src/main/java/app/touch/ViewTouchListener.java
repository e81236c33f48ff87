/*
 * Drags a view by changing its translation, using raw screen coordinates because the view's own
 * coordinates move with the view. Every event is forwarded to the callback after any move and is
 * always consumed.
 */
package app.touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the view it is set on as it is dragged, and hands each event to the callback.
 */
public class ViewTouchListener implements View.OnTouchListener {

    public final TouchCallback callback;
    public float lastX, lastY;

    public ViewTouchListener(TouchCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
            view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
        }
        // Recording on every event, the down included, makes the first move count from where the
        // finger landed.
        lastX = event.getRawX();
        lastY = event.getRawY();
        callback.a(view, event);
        return true;
    }
}
