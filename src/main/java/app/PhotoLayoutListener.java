/*
 * On the photo view's first global layout, copies the view's measured width and height into
 * EditActivity's canvas fields and then starts CaptureImageTask, so the task only runs once both
 * fields hold real sizes.
 */
package app;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.calvador.pipcamera.EditActivity;

/**
 * Waits for the camera photo to be laid out once, records its size as the editor's canvas and
 * starts framing it.
 */
public class PhotoLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final EditActivity activity;
    public final ImageView imageView;

    public PhotoLayoutListener(EditActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onGlobalLayout() {
        // Removing itself first means later layout passes neither overwrite the canvas size nor
        // start a second task.
        imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        activity.canvasWidth = imageView.getWidth();
        activity.canvasHeight = imageView.getHeight();
        activity.new CaptureImageTask().execute();
    }
}
