/*
 * Keeps one bitmap in a rectangle, bounds, which is drawn into, hit-tested and moved. setBitmap
 * empties bounds, and placeIfNeeded centres the bitmap at its natural size the first time drawing
 * or touch runs with bounds empty, whichever comes first. A drag shifts bounds by how far the
 * pointer moved since the previous accepted event.
 */
package app.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * A sticker on the picture: draws its bitmap, marked while in edit, and moves when dragged. A
 * touch outside the bitmap is left to the views under it.
 */
public class StickerView extends View {

    public interface OperationListener {
    }

    public Bitmap bitmap;
    public boolean inEdit;
    public OperationListener operationListener;
    public final RectF bounds = new RectF();
    public float lastX, lastY;
    public final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickerView(Context context) {
        super(context);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(3);
        markPaint.setColor(Color.WHITE);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // An empty bounds tells placeIfNeeded to centre the new bitmap again on the next draw or
        // touch.
        bounds.setEmpty();
        invalidate();
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    /** The sticker starts in the middle of the view. */
    public void placeIfNeeded() {
        // Runs only while bounds is empty, so a sticker that has been placed or dragged keeps its
        // position.
        if (bounds.isEmpty() && bitmap != null) {
            // Example: a 40x40 bitmap in a 200x100 view gives left (200-40)/2 = 80 and top 30, so
            // bounds runs from 80,30 to 120,70.
            float left = (getWidth() - bitmap.getWidth()) / 2f;
            float top = (getHeight() - bitmap.getHeight()) / 2f;
            bounds.set(left, top, left + bitmap.getWidth(), top + bitmap.getHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        placeIfNeeded();
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, null, bounds, null);
        if (inEdit) {
            canvas.drawRect(bounds, markPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        placeIfNeeded();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!bounds.contains(event.getX(), event.getY())) {
                    // Returning false on a down outside bounds turns down the gesture, so the view
                    // gets none of its later events and the views beneath can take the touch.
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // lastX and lastY come from the previous accepted event, so each move adds only
                // the new distance.
                bounds.offset(event.getX() - lastX, event.getY() - lastY);
                invalidate();
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
