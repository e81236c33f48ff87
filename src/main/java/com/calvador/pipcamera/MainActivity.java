/*
 * Runs a square-framed camera screen: it opens a Camera on the preview surface, lets the user
 * cycle the flash mode, switch between back and front cameras and pick a frame background, then
 * hands the captured JPEG to EditActivity. Camera lifetime follows the activity. onResume and
 * surfaceCreated open the camera, and onStop and restartCamera release it. Each opening goes
 * through startPreview, which sets the display orientation, applies parameters and enables
 * capture. imageInfo collects layout and orientation values from the layout listeners and
 * startPreview, and it survives recreation through the saved state bundle. OrientationTracker
 * records the device rotation, which capturePhoto freezes for onPictureTaken.
 */
package com.calvador.pipcamera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.hardware.Camera;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.k.l;
import b.t.y;

import app.MainAdListener;
import app.adapters.MainFrameAdapter;
import app.camera.ImageInfo;
import app.util.AppConstants;
import app.util.GalleryStore;

import c.c.b.b.a.d_2;
import c.c.b.b.a.h;
import c.c.b.b.a.q.c_2;

import com.calvador.pipcamera.camera.SquareCameraPreview;
import com.calvador.pipcamera.camera.SquareImageView;

import java.io.IOException;
import java.util.List;

public class MainActivity extends l implements
        SurfaceHolder.Callback, Camera.PictureCallback {
    /**
     * These are the bundle keys that onSaveInstanceState writes and onCreate reads back when the
     * activity is recreated.
     */
    private static final String KEY_CAMERA_ID = "camera_id";
    private static final String KEY_FLASH_MODE = "flash_mode";
    private static final String KEY_IMAGE_INFO = "image_info";

    public int cameraId;
    public Camera camera;
    public SquareCameraPreview cameraPreview;
    public SurfaceHolder surfaceHolder;
    /**
     * True only between a successful startPreview and the next capture or stopPreview.
     * capturePhoto checks it before takePicture.
     */
    public boolean photoAllowed = false;

    /**
     * Created and enabled in setupUi, enabled again in onStart and disabled in onStop.
     */
    public OrientationTracker orientationTracker;

    /**
     * Holds one of the Camera.Parameters flash constants: auto, on or off. The flash button cycles
     * it, and onStop writes it to the SharedPreferences it obtains.
     */
    public String flashMode;
    public ImageInfo imageInfo;
    public Toolbar toolbar;
    /**
     * @return which camera will be opened when the app is started
     */
    public int getDefaultCameraId() {
        // Returns the CAMERA_FACING_BACK constant, which is also the camera index passed to
        // Camera.open.
        return Camera.CameraInfo.CAMERA_FACING_BACK;
    }

    /**
     * @return the front camera if the device has one, otherwise the
     * default camera
     */
    public int getPreferredCameraId() {
        // Used by the switch button. On a device without a front camera, both branches of that
        // toggle end on the back camera.
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
            return Camera.CameraInfo.CAMERA_FACING_FRONT;

        } else {
            return getDefaultCameraId();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // A fresh start reads the flash preference. A recreation instead restores the camera id,
        // flash mode and imageInfo from the bundle, keeping the layout values measured earlier.
        if (savedInstanceState == null) {
            cameraId = getDefaultCameraId();
            // the saved flash preference, "auto" unless the user changed it
            SharedPreferences prefs = getApplicationContext()
                    .getSharedPreferences("com.desmond.squarecamera", Context.MODE_PRIVATE);
            flashMode = prefs != null
                    ? prefs.getString("squarecamera__flash_mode", Camera.Parameters.FLASH_MODE_AUTO)
                    : Camera.Parameters.FLASH_MODE_AUTO;
            imageInfo = new ImageInfo();
        } else {
            cameraId = savedInstanceState.getInt(KEY_CAMERA_ID);
            flashMode = savedInstanceState.getString(KEY_FLASH_MODE);
            imageInfo = savedInstanceState.getParcelable(KEY_IMAGE_INFO);
        }
        setupUi(savedInstanceState);
    }

    /**
     * Prepared in setupUi and used only in onBackPressed.
     */
    public h interstitialAd;
    public void setupUi(Bundle savedInstanceState) {
        y.a(this, new c_2() {
            @Override
            public void a(c.c.b.b.a.q.b_2 initializationStatus) {
                // Initialization Complete.
            }
        });

        interstitialAd=new h(this);
        interstitialAd.a("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        d_2 interstitialRequest = c.a.a.a.a_2.a();
        interstitialAd.a.a(interstitialRequest.a);

        orientationTracker = new OrientationTracker(getApplicationContext());

        // Whenever the intent has any extras, "pos" is expected as a decimal string. It selects
        // the index into AppConstants.frameBackgrounds, so "3" gives frameIndex 3.
        if(getIntent().getExtras()!=null){
            positionText =getIntent().getStringExtra("pos");
            frameIndex = Integer.parseInt(positionText);
        }

        GalleryStore.putInt(getApplicationContext(),"frame_position",0);

        toolbar =findViewById(R.id.toolbar);
        a(toolbar);
        l().c(true);
        l().d(true);

        for (int i = 0; i < toolbar.getChildCount(); ++i) {
            View child = toolbar.getChildAt(i);

            // You can use also TextUtils.isEmpty(((TextView)child).getText()) to find out the desired TextView
            if(child instanceof TextView){
                TextView tv = (TextView)child;
                if(tv.getText().equals(getTitle())){
                    tv.setTextSize(20.0F);
                    break;
                }
            }
        }
        l().a("Take Photo");
        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
             // The back arrow only finishes. onBackPressed, by contrast, also sets a result and
             // ends with the interstitialAd calls.
             finish();
            }
        });

        moveIcon=findViewById(R.id.ivmove);
        orientationTracker.enable();
        previewImage = findViewById(R.id.ivImage);
        cameraTools = findViewById(R.id.camera_tools_view);
        cameraPreview =
                findViewById(R.id.camera_preview_view);
        // Registers this activity for surface events. surfaceCreated is where the holder used for
        // the preview display is stored.
        cameraPreview.getHolder().addCallback(this);

        boolean isPortrait = getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT;
        // Stored in imageInfo so that EditActivity receives it in the copied session.
        imageInfo.portrait = isPortrait;

        // Measured only on a fresh start. After recreation, these values come from the restored
        // imageInfo.
        if (savedInstanceState == null) {
            // wait until we can be sure the views' dimensions are calculated
            cameraPreview
                    .getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                        @Override
                        public void onGlobalLayout() {

                            // This listener stays registered, so the values are recomputed on
                            // every layout pass of the preview.
                            imageInfo.previewWidth = cameraPreview.getWidth();
                            imageInfo.previewHeight = cameraPreview.getHeight();

                            // Half the difference between preview height and width is used as both
                            // the side and top margin. Example: a 1080 by 1440 preview gives (1440
                            // - 1080) / 2 = 180.
                            imageInfo.sideMargin = imageInfo.topMargin=(Math.abs(imageInfo.previewHeight-imageInfo.previewWidth))/2;

                        }

                    });

            cameraTools
                    .getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                        @Override
                        public void onGlobalLayout() {

                            // The frame view height is the display height minus both margins and
                            // the action bar height. Example: 1920 - (180 + 180) - 168 = 1392 px.
                            // If actionBarSize can't be resolved, getActionBarHeight returns -1,
                            // which adds one pixel.
                            int displayHeight = getWindowManager().getDefaultDisplay().getHeight();
                            int newSize = displayHeight - (imageInfo.sideMargin + imageInfo.sideMargin) - getActionBarHeight();

                            FrameLayout.LayoutParams lP = new FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.WRAP_CONTENT);
                            // Pushes the frame view down by sideMargin so it lines up with the top
                            // margin of the square area.
                            lP.setMargins(0, imageInfo.sideMargin, 0, 0);
                            previewImage.setLayoutParams(lP);
                            previewImage.getLayoutParams().height =newSize;
                            previewImage.getLayoutParams().width =FrameLayout.LayoutParams.MATCH_PARENT;

                            // Removed after the first pass, so the frame size is set once.
                            cameraTools.getViewTreeObserver()
                                    .removeGlobalOnLayoutListener(this);

                        }

                    });
        }

        // The frame list, camera switch, flash and capture buttons get their listeners from this
        // code only when this runnable runs, one second after setup.
        new Handler().postDelayed(new Runnable() {
            @SuppressLint("WrongConstant")
            @Override
            public void run() {


                /**
                 *
                 * Frame Selection
                 */
                gridFrame=findViewById(R.id.gridFrame);
                // frameIndex comes from the "pos" extra or stays 0. An index outside
                // frameBackgrounds throws ArrayIndexOutOfBoundsException here.
                previewImage.setBackgroundResource(AppConstants. frameBackgrounds[frameIndex]);
                layoutManager=new LinearLayoutManager(RecyclerView.HORIZONTAL,false);
                gridFrame.setLayoutManager(layoutManager);
                gridFrame.setAdapter(new MainFrameAdapter(MainActivity.this, AppConstants.frameIds));

                ImageView switchCamera = findViewById(R.id.change_camera);
                switchCamera.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // The front camera switches to the back one. Any other id asks
                        // getPreferredCameraId, which gives the front camera when one exists.
                        // restartCamera then releases the old camera and opens the new id.
                        if (cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                            cameraId = getDefaultCameraId();
                        } else {
                            cameraId = getPreferredCameraId();
                        }

                        restartCamera();
                    }
                });

                findViewById(R.id.flash).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cycles auto to on, on to off and off to auto. A value matching none of
                        // the three stays unchanged.
                        if (flashMode.equalsIgnoreCase(Camera.Parameters.FLASH_MODE_AUTO)) {
                            flashMode = Camera.Parameters.FLASH_MODE_ON;

                        } else if (flashMode.equalsIgnoreCase(Camera.Parameters.FLASH_MODE_ON)) {
                            flashMode = Camera.Parameters.FLASH_MODE_OFF;

                        } else if (flashMode.equalsIgnoreCase(Camera.Parameters.FLASH_MODE_OFF)) {
                            flashMode = Camera.Parameters.FLASH_MODE_AUTO;
                        }

                        updateFlashLabel();
                        // Without an open camera applyCameraSettings does nothing.
                        applyCameraSettings();
                    }
                });

                // Shows the initial label for the flash mode read in onCreate or restored from the
                // bundle.
                updateFlashLabel();

                ImageView capture = findViewById(R.id.capture_image_button);
                capture.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        capturePhoto();
                    }
                });
            }
        },1000);



    }
    public RecyclerView gridFrame;
    public ImageView moveIcon;

    public void updateFlashLabel() {
        TextView autoFlashIcon =
                findViewById(R.id.auto_flash_icon);

        // The constant is compared first, so a null flashMode matches nothing and leaves the label
        // as it was instead of throwing.
        if (Camera.Parameters.FLASH_MODE_AUTO.equalsIgnoreCase(flashMode)) {
            autoFlashIcon.setText("AUTO");

        } else if (Camera.Parameters.FLASH_MODE_ON.equalsIgnoreCase(flashMode)) {
            autoFlashIcon.setText("ON");

        } else if (Camera.Parameters.FLASH_MODE_OFF.equalsIgnoreCase(flashMode)) {
            autoFlashIcon.setText("OFF");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStop disables the listener, so a return to the screen follows the device again.
        orientationTracker.enable();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_CAMERA_ID, cameraId);
        outState.putString(KEY_FLASH_MODE, flashMode);
        // imageInfo is parceled, so the margins, preview size and orientations survive recreation.
        outState.putParcelable(KEY_IMAGE_INFO, imageInfo);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reopens the camera after onStop released it. A camera that is still held is left alone.
        if (camera == null) {
            restartCamera();
        }
    }

    @Override
    public void onStop() {
        orientationTracker.disable();

        // Clears the preview callback and stops the preview before release, then nulls the field
        // so onResume knows to reopen.
        if (camera != null) {
            camera.setPreviewCallback(null);
            stopPreview();
            camera.release();
            camera = null;
        }

        Context mContext = getApplicationContext();

        // The flash mode is saved on every stop, even when no camera was opened.
        SharedPreferences prefs = y.a(mContext);

        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();

            editor.putString("squarecamera__flash_mode", flashMode);
            editor.apply();
        }

        super.onStop();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // startPreview passes this holder to setPreviewDisplay, so it must be stored before that
        // call.
        surfaceHolder = holder;
        try {
            // Open failures are only printed; startPreview still runs and does nothing without a
            // camera.
            camera = Camera.open(cameraId);
            cameraPreview.setCamera(camera);

        } catch (Exception e) {
            e.printStackTrace();
        }

        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    /**
     * Releases any open camera, opens cameraId and starts the preview. onResume and the switch
     * button call it. An open failure is only printed and leaves camera null, so startPreview
     * returns early.
     */
    public void restartCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            stopPreview();
            camera.release();
            camera = null;
        }

        try {
            camera = Camera.open(cameraId);
            cameraPreview.setCamera(camera);

        } catch (Exception e) {
            e.printStackTrace();
        }

        startPreview();
    }

    /**
     * Applies preview and picture size, focus mode and flash to the open camera. It is called from
     * startPreview and after each flash button press.
     */
    public void applyCameraSettings() {
        if (camera == null) {
            return;
        }
        Camera.Parameters params = camera.getParameters();

        // Both sizes come from pickBestSize, so preview and picture both lean toward a 4:3 shape
        // when the device lists one.
        Camera.Size previewSize = pickBestSize(params.getSupportedPreviewSizes());
        Camera.Size pictureSize = pickBestSize(params.getSupportedPictureSizes());

        params.setPreviewSize(previewSize.width, previewSize.height);
        params.setPictureSize(pictureSize.width, pictureSize.height);

        // Continuous picture focus is set only where the camera lists it; otherwise the current
        // focus mode is kept.
        if (params.getSupportedFocusModes().contains(
                Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }

        LinearLayout flash = findViewById(R.id.flash);
        // getSupportedFlashModes returns null for a camera without flash, and the flash control is
        // then hidden. The control is also hidden when flashMode is not among the listed modes.
        List<String> modes = params.getSupportedFlashModes();

        if (modes != null && modes.contains(flashMode)) {
            params.setFlashMode(flashMode);
            flash.setVisibility(View.VISIBLE);

        } else {
            flash.setVisibility(View.INVISIBLE);
        }

        camera.setParameters(params);
    }

    /**
     * Scans every size and keeps the widest one whose width divided by 4 equals its height divided
     * by 3 in integer arithmetic. For example, 640x480 gives 160 and 160 and passes, while
     * 1280x720 gives 320 and 240 and fails. Integer division also lets 643x480 pass. With no
     * match, it returns the last listed size.
     */
    public final Camera.Size pickBestSize(List<Camera.Size> sizes) {
        Camera.Size best = null;

        for (Camera.Size size : sizes) {
            int w = size.width;
            int h = size.height;

            // keep the widest size with a 4:3 aspect ratio
            boolean good = (w / 4) == (h / 3);
            // Among equal widths the earlier entry stays, since only a strictly wider size
            // replaces best.
            boolean bigger = best == null || w > best.width;

            if (good && bigger) {
                best = size;
            }
        }

        if (best == null) {
            best = sizes.get(sizes.size() - 1);
        }

        return best;
    }

    /**
     * Returns at once without a camera. Otherwise it computes the display orientation from the
     * sensor mount angle and the screen rotation, records both in imageInfo, applies parameters,
     * attaches the stored surface and starts the preview. Capture is enabled only if those calls
     * throw no IOException.
     */
    public final void startPreview() {
        if (camera == null) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);

        int rotationInt = getWindowManager().getDefaultDisplay().getRotation();
        int rotation = 0;

        switch (rotationInt) {
            case Surface.ROTATION_0: rotation = 0; break;
            case Surface.ROTATION_90: rotation = 90; break;
            case Surface.ROTATION_180: rotation = 180; break;
            case Surface.ROTATION_270: rotation = 270; break;
        }

        int displayOrientation = 0;
        int screenRotation = rotation;

        // For the front camera the angle is mirrored: mount 270 at rotation 0 gives (270 + 0) %
        // 360 = 270, then (360 - 270) % 360 = 90. For the back camera, mount 90 at rotation 90
        // gives (90 - 90 + 360) % 360 = 0. The added 360 keeps the value nonnegative before the
        // modulo.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            displayOrientation = (info.orientation + rotation) % 360;
            displayOrientation = (360 - displayOrientation) % 360;

        } else {
            displayOrientation = (info.orientation - rotation + 360) % 360;
        }

        imageInfo.displayOrientation = displayOrientation;
        // screenRotation equals the display rotation in degrees. Both values reach EditActivity
        // through the copied session.
        imageInfo.screenRotation = screenRotation;

        camera.setDisplayOrientation(imageInfo.displayOrientation);

        applyCameraSettings();

        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
            photoAllowed = true;

            if (cameraPreview != null) {
                cameraPreview.setIsFocusReady(true);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sorts the sensor angle into 0, 90, 180 or 270 in currentRotation. lockRotation copies it
     * into lockedRotation, so a capture uses the rotation at the tap rather than the one when the
     * JPEG arrives.
     */
    public static class OrientationTracker extends OrientationEventListener {
        public int currentRotation;
        public int lockedRotation;

        public OrientationTracker(Context context) {
            super(context, SensorManager.SENSOR_DELAY_NORMAL);
        }

        public void lockRotation() {
            lockedRotation = currentRotation;
        }

        @Override
        public void onOrientationChanged(int orientation) {
            // For example when the device lies flat. The previous bucket is kept.
            if (orientation == ORIENTATION_UNKNOWN) {
                return;
            }

            currentRotation = 0;

            // Each boundary belongs to the lower bucket: 45 gives 0, 46 and 135 give 90, 315 gives
            // 270, and 316 and above wrap to 0.
            if (orientation <= 45) {
                currentRotation = 0;

            } else if (orientation > 45 && orientation <= 135) {
                currentRotation = 90;

            } else if (orientation > 135 && orientation <= 225) {
                currentRotation = 180;

            } else if (orientation > 225 && orientation <= 315) {
                currentRotation = 270;

            } else if (orientation > 315) {
                currentRotation = 0;

            } else {
                throw new RuntimeException("The physics as we know them are no more. Watch out for anomalies.");
            }
        }
    }

    /**
     * Needs a non-null camera, which both callers check first. It disables capture and focus
     * before stopping, then detaches the camera from the preview view.
     */
    public final void stopPreview() {
        photoAllowed = false;

        if (cameraPreview != null) {
            cameraPreview.setIsFocusReady(false);
        }

        camera.setPreviewCallback(null);
        camera.stopPreview();
        cameraPreview.setCamera(null);
    }


    public int getActionBarHeight() {
        // Resolves the theme's actionBarSize in pixels, or -1 when the attribute is absent. The
        // TypedArray is recycled after reading.
        TypedArray tv = obtainStyledAttributes(new int[] { R.attr.actionBarSize });
        int actionBarHeight = tv.getDimensionPixelSize(0, -1);
        tv.recycle();

        return actionBarHeight;

    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {

        // get orientation info so we know which way to rotate the
        // image before we display it in the preview; capturePhoto took it at the tap
        int rotation = orientationTracker.lockedRotation;

        int realRotation = 0;

        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);

        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // For the front camera it is the mount angle minus the device rotation; for the back
            // camera, the sum. Example: a back camera mounted at 90 with lockedRotation 90 gives
            // (90 + 90) % 360 = 180, and a front camera at 270 with 90 gives (270 - 90 + 360) %
            // 360 = 180.
            realRotation = ((info.orientation - rotation) + 360) % 360;

        } else {
            realRotation = (info.orientation + rotation) % 360;
        }

            Intent i = new Intent(this, EditActivity.class);
            // A fresh ImageInfo copies the current values, so later changes to imageInfo by
            // startPreview or the layout listener don't reach EditActivity's session.
            ImageInfo photoSession = new ImageInfo();
            photoSession.portrait = imageInfo.portrait;
            photoSession.displayOrientation = imageInfo.displayOrientation;
            photoSession.screenRotation = imageInfo.screenRotation;
            photoSession.sideMargin = imageInfo.sideMargin;
            photoSession.topMargin = imageInfo.topMargin;
            photoSession.previewHeight = imageInfo.previewHeight;
            photoSession.previewWidth = imageInfo.previewWidth;
            // The bytes, rotation, session and frame index travel in EditActivity's static fields,
            // set before startActivityForResult. Request code 1 is the one onActivityResult
            // checks.
            EditActivity.rotationDegrees = realRotation;
            EditActivity.imageBytes = data;
            EditActivity.photoSession = photoSession;
            EditActivity.frameIndex = frameIndex;
            startActivityForResult(i, 1);

            // The camera stops its preview after a picture, so capture stays off until
            // startPreview runs again when this screen returns.

    }

    public int frameIndex=0;
    public SquareImageView previewImage;

    /**
     * Changes both the frame background and the index that onPictureTaken passes on. pos must be
     * inside frameBackgrounds.
     */
    public void setFrame(int pos){
        frameIndex=pos;
        previewImage.setBackgroundResource(AppConstants. frameBackgrounds[frameIndex]);
    }

    // photoAllowed blocks repeated presses until the preview has started again
    public void capturePhoto() {
        // Clearing the flag before takePicture makes a second tap do nothing. lockRotation freezes
        // the orientation for onPictureTaken, and this activity is passed as the JPEG callback.
        if (photoAllowed) {
            photoAllowed = false;
            orientationTracker.lockRotation();
            camera.takePicture(null, null, null, MainActivity.this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results of the capture request are handled. With RESULT_OK and data, the move icon
        // is hidden and the camera screen stays open. With RESULT_OK and no data, this screen
        // passes RESULT_OK up and closes. Other result codes change nothing.
        if(requestCode==1) {
            if ((resultCode == RESULT_OK)   ) {


                if(data!=null){
                    moveIcon.setVisibility(View.INVISIBLE);

                }else{
                    setResult(RESULT_OK);
                    finish();

                }

            }
        }


    }


    public LinearLayoutManager layoutManager;
    public LinearLayout cameraTools;


    @Override
    public void onBackPressed() {

        // Returns RESULT_OK with "refresh" set to "0", then finishes. The interstitialAd calls
        // below still run because finish only schedules the close.
        Intent i=new Intent();
        i.putExtra("refresh","0");
        setResult(RESULT_OK,i);
        finish();

        if (interstitialAd.a()) {
            interstitialAd.a.c();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }

        // A new MainAdListener built on this activity is passed to interstitialAd after the show
        // attempt.
        interstitialAd.a(new MainAdListener(this));


    }

    /**
     * Holds the raw "pos" extra, which setupUi parses into frameIndex.
     */
    public String positionText="0";
}
