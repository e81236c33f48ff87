/*
 * Robolectric tests of the camera screen against shadow cameras. cameras() registers two cameras
 * before every test and is also called from FlowTest; open() builds the screen and advances the
 * looper by a second; cells() gathers frame-list cells from any view tree. The tests drive clicks,
 * lifecycle steps, restored state and direct onPictureTaken calls, then check the camera, the
 * frame overlay and EditActivity's static fields.
 */
package com.calvador.pipcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.camera.ImageInfo;
import app.util.AppConstants;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void cameras() {
        // The index serves as both camera id and facing: 0 is the back camera mounted at 90, and 1
        // is the front camera at 180.
        int[] orientation = {90, 180};
        for (int id = 0; id < 2; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = id;
            info.orientation = orientation[id];
            ShadowCamera.addCameraInfo(id, info);
        }
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, true);
    }

    private ActivityController<MainActivity> open() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // Advances the looper a simulated second so delayed work posted during start runs before
        // the test reads the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        return c;
    }

    private static String info(ImageInfo i) {
        return i.displayOrientation + " " + i.screenRotation + " " + i.sideMargin + " " + i.topMargin + " " + i.previewWidth + " " + i.previewHeight;
    }

    /**
     * Walks the tree depth first and adds every view whose id is lout_main, in tree order.
     */
    static void cells(View v, List<View> out) {
        if (v.getId() == R.id.lout_main) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) cells(((ViewGroup) v).getChildAt(i), out);
    }

    // The camera screen: title, frame list and overlay, flash cycle kept across reopening, switch, focus, capture.
    @Test
    public void cameraFlow() {
        ActivityController<MainActivity> c = open();
        MainActivity a = c.get();
        assertEquals("Take Photo", a.getActionBar().getTitle().toString());

        TextView label = a.findViewById(R.id.auto_flash_icon);
        assertEquals("AUTO", label.getText().toString());
        // Starting from AUTO, each click steps ON, OFF, AUTO and back to ON, a three-way cycle.
        for (String mode : new String[] {"ON", "OFF", "AUTO", "ON"}) {
            a.findViewById(R.id.flash).performClick();
            assertEquals(mode, label.getText().toString());
        }
        assertEquals("on", a.camera.getParameters().getFlashMode());
        // Destroying the screen and reopening it still shows ON, so the mode outlives the
        // activity.
        c.pause().stop().destroy();
        a = open().get();
        assertEquals("ON", ((TextView) a.findViewById(R.id.auto_flash_icon)).getText().toString());

        List<View> cells = new ArrayList<>();
        cells(a.gridFrame, cells);
        assertEquals(AppConstants.frameIds.length, cells.size());
        // Cell 1 becomes the only marked cell, and its overlay, frameBackgrounds[1], goes on the
        // frame view.
        cells.get(1).performClick();
        cells.clear();
        cells(a.gridFrame, cells);
        assertEquals(View.VISIBLE, cells.get(1).findViewById(R.id.ivSelected).getVisibility());
        assertEquals(View.INVISIBLE, cells.get(0).findViewById(R.id.ivSelected).getVisibility());
        assertEquals(AppConstants.frameBackgrounds[1],
                shadowOf(a.findViewById(R.id.ivImage).getBackground()).getCreatedFromResId());

        // Switching moves to camera 1: the old back camera is released, and the new one opens and
        // starts its preview.
        Camera back = a.camera;
        a.findViewById(R.id.change_camera).performClick();
        assertEquals(1, a.cameraId);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertNotSame(back, a.camera);
        assertTrue(shadowOf(back).isReleased());
        assertTrue(shadowOf(a.camera).isPreviewing());

        View preview = a.findViewById(R.id.camera_preview_view);
        // A down then an up on the running preview asks for focus once.
        preview.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        preview.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        assertTrue(shadowOf(a.camera).hasRequestedAutoFocus());

        a.findViewById(R.id.capture_image_button).performClick();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        a.orientationTracker.onOrientationChanged(100);
        byte[] bytes = jpeg.toByteArray();
        // onPictureTaken is called directly with a small JPEG instead of through a camera
        // callback; the editor receives the same array, frame 1, and an ImageInfo equal to the
        // screen's.
        a.onPictureTaken(bytes, a.camera);
        assertEquals(EditActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertSame(bytes, EditActivity.imageBytes);
        assertEquals(180, EditActivity.rotationDegrees);
        assertEquals(1, EditActivity.frameIndex);
        assertEquals(info(a.imageInfo), info(EditActivity.photoSession));
    }

    // A restored camera screen keeps its ImageInfo through a parcelled bundle.
    @Test
    public void restoreKeepsImageInfo() {
        ActivityController<MainActivity> c = open();
        ImageInfo before = c.get().imageInfo;
        // With the back camera mounted at 90, displayOrientation is 90 and the preview has a
        // width.
        assertTrue(before.previewWidth > 0 && before.displayOrientation == 90);
        Bundle out = new Bundle();
        c.saveInstanceState(out);
        Parcel p = Parcel.obtain();
        // Writing the bundle to a Parcel and reading it back forces ImageInfo through
        // writeToParcel and CREATOR instead of reusing the same object.
        out.writeToParcel(p, 0);
        p.setDataPosition(0);
        Bundle in = Bundle.CREATOR.createFromParcel(p);
        // The class loader lets the unparcelled Bundle find ImageInfo's CREATOR.
        in.setClassLoader(ImageInfo.class.getClassLoader());
        ImageInfo after = Robolectric.buildActivity(MainActivity.class).setup(in).get().imageInfo;
        assertNotSame(before, after);
        assertEquals(info(before), info(after));
    }

    // pickBestSize takes the widest 4:3 size, else the last; orientation buckets; back-camera rotation.
    @Test
    public void rules() {
        MainActivity a = open().get();
        Camera m = a.camera;
        // Only 1280x960 and 320x240 are 4:3 here, and the wider one, 1280x960, wins; a list with
        // no 4:3 size gives its last entry, 1600x900.
        Camera.Size[] s = {m.new Size(1600, 900), m.new Size(1280, 720), m.new Size(1280, 960), m.new Size(320, 240)};
        assertSame(s[2], a.pickBestSize(Arrays.asList(s)));
        assertSame(s[0], a.pickBestSize(Arrays.asList(s[1], s[0])));
        MainActivity.OrientationTracker t = a.orientationTracker;
        // Pairs of input degrees and expected rotation: up to 45 gives 0, up to 135 gives 90, up
        // to 225 gives 180, up to 315 gives 270, above 315 gives 0 again, and -1 keeps the
        // previous value, 270.
        for (int[] b : new int[][] {{45, 0}, {46, 90}, {135, 90}, {136, 180}, {225, 180}, {226, 270}, {315, 270}, {-1, 270}, {316, 0}}) {
            t.onOrientationChanged(b[0]);
            assertEquals("at " + b[0], b[1], t.currentRotation);
        }
        // Rotation bucket 90 on the back camera mounted at 90 gives 180.
        t.onOrientationChanged(100);
        a.findViewById(R.id.capture_image_button).performClick();
        a.onPictureTaken(new byte[1], a.camera);
        assertEquals(180, EditActivity.rotationDegrees);
    }

    // A device's camera: it can't be opened while another app holds it, and taking a picture stops its preview.
    @Implements(Camera.class)
    public static class DeviceCamera extends ShadowCamera {
        /**
         * Static so the test can flip it between lifecycle steps.
         */
        static boolean busy;

        @Implementation
        protected static Camera open(int id) {
            if (busy) throw new RuntimeException("Fail to connect to camera service");
            return ShadowCamera.open(id);
        }

        @Implementation
        protected void takePicture(Camera.ShutterCallback s, Camera.PictureCallback raw, Camera.PictureCallback post, Camera.PictureCallback jpeg) {
            if (!isPreviewing()) throw new RuntimeException("takePicture failed");
            stopPreview();
        }
    }

    // A camera held elsewhere leaves the screen usable and opens on return; after a picture capture waits for
    // the preview, and the device's turns are followed again after the screen comes back.
    @Test
    @Config(shadows = DeviceCamera.class)
    public void cameraComesBackAfterTheScreenReturns() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        // With the camera held elsewhere the screen opens with no camera, and flash and capture
        // clicks must not crash.
        DeviceCamera.busy = true;
        ActivityController<MainActivity> c = open();
        MainActivity a = c.get();
        assertNull(a.camera);
        a.findViewById(R.id.flash).performClick();
        a.findViewById(R.id.capture_image_button).performClick();
        DeviceCamera.busy = false;
        // A stop and restart tries the open again, which now succeeds, and the preview runs.
        c.pause().stop().restart().start().resume();
        assertTrue(shadowOf(a.camera).isPreviewing());

        // After a delivered picture the preview has been stopped; a second capture before any
        // restart would throw in DeviceCamera, so getting past it shows the screen waits for the
        // preview.
        a.findViewById(R.id.capture_image_button).performClick();
        a.onPictureTaken(new byte[1], a.camera);
        a.findViewById(R.id.capture_image_button).performClick();
        // Once restarted the preview runs again, and the capture click stops it as takePicture
        // does here.
        c.pause().stop().restart().start().resume();
        a.findViewById(R.id.capture_image_button).performClick();
        assertFalse(shadowOf(a.camera).isPreviewing());

        // A reading of 9.8 on x alone, with the device on its side, maps to 270 after the screen
        // returns, so orientation tracking is running again.
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] {9.8f, 0, 0}).build());
        assertEquals(270, a.orientationTracker.currentRotation);
    }
}
