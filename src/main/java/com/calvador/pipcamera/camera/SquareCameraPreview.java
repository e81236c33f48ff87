/*
 * Turns a finished tap into one autofocus request on the camera passed to setCamera, but only
 * after setIsFocusReady(true) and only while a camera is set. Every touch is consumed, so taps
 * never reach the views beneath the preview.
 */
package com.calvador.pipcamera.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;

import app.camera.NoOpAutoFocusCallback;

/**
 * The camera preview; a tap asks the camera to focus once the preview is running.
 */
public class SquareCameraPreview extends SurfaceView {

    public Camera camera;
    public boolean isFocusReady;

    public SquareCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
    }

    public void setIsFocusReady(boolean isFocusReady) {
        this.isFocusReady = isFocusReady;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && isFocusReady && camera != null) {
            camera.autoFocus(new NoOpAutoFocusCallback(this));
        }
        // Claiming the down as well is what makes the matching up arrive here at all.
        return true;
    }
}
