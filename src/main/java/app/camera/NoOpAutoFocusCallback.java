/*
 * Receives the camera's autofocus result and does nothing with it, so focusing ends without any
 * follow-up action.
 */
package app.camera;

import android.hardware.Camera;

import com.calvador.pipcamera.camera.SquareCameraPreview;

public class NoOpAutoFocusCallback implements Camera.AutoFocusCallback {

    public NoOpAutoFocusCallback(SquareCameraPreview squareCameraPreview) {
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {

    }
}
