/*
 * Lets the user place a picture, given by the "path" extra, inside one of a set of frames over a
 * processed copy of itself, then saves the composed layout as a PNG and opens EditActivity on it.
 * initViews loads the picture asynchronously. Once it arrives it becomes originalBitmap, the frame
 * list gets its adapter, and applyFrame builds frame 0. applyFrame rebuilds resultBitmap from
 * originalBitmap on every call, so originalBitmap has to stay alive while the screen lives. The
 * apply menu item runs SaveImageTask, which starts EditActivity with request code 1, and
 * onActivityResult handles the answer.
 */
package com.calvador.pipcamera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.k.l;
import b.t.y;

import app.adapters.FrameAdapter;
import app.util.AppConstants;
import app.touch.TouchCallback;
import app.touch.ViewTouchListener;

import c.b.a.j;
import c.c.b.b.a.d_2;
import c.c.b.b.a.h;
import c.c.b.b.a.q.c_2;

import com.google.android.gms.ads.AdView;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.io.FileOutputStream;

public class PIPActivity extends l {
    public AdView ad_View;
    public String path;
    public Bitmap cacheBitmap;
    /**
     * Name of the last PNG written by saveLayoutToFile, the current time in milliseconds plus
     * ".png".
     */
    public String fileName;
    public ImageView blurImageView;
    public AVLoadingIndicatorView img_save_loader;
    public h interstitialAds;
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public int blurRadius = 25;
    /**
     * originalBitmap holds the loaded picture and is never recycled here. sourceBitmap is a
     * scratch reference that applyFrame points at originalBitmap and resizeSource replaces with a
     * scaled copy. resultBitmap is the composited frame shown in blurImageView.
     */
    public Bitmap originalBitmap;
    public Bitmap resultBitmap;
    public Bitmap sourceBitmap;
    public Toolbar toolbar;

    /**
     * Runs saveLayoutToFile on a worker thread, bracketed by calls on img_save_loader.
     * doInBackground always returns null, so onPostExecute never uses its argument.
     */
    public class SaveImageTask extends AsyncTask<String, Void, Bitmap> {
        public void onPostExecute(Bitmap bitmap) {
            PIPActivity.this.img_save_loader.a();
            Intent intent = new Intent(PIPActivity.this, EditActivity.class);
            // fileName is set by saveLayoutToFile in doInBackground, so it is only valid here,
            // after the save. Folder and name are joined with no separator, so this path matches
            // the written file only if SAVE_DIR ends with one.
            intent.putExtra("path", AppConstants.SAVE_DIR + PIPActivity.this.fileName);
            PIPActivity.this.startActivityForResult(intent, 1);
            // The ad step runs after EditActivity is started, so it follows the launch rather than
            // delaying it.
            PIPActivity.reloadAd(PIPActivity.this);
        }

        public void onPreExecute() {
            PIPActivity.this.img_save_loader.b();
        }

        public Bitmap doInBackground(String... strArr) {
            PIPActivity.this.saveLayoutToFile();
            return null;
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pip);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initViews();
    }

    public void initViews() {
        y.a(this, new c_2() {
            @Override
            public void a(c.c.b.b.a.q.b_2 initializationStatus) {
            }
        });
        interstitialAds = new h(this);
        interstitialAds.a("ca-app-pub-0000000000000000/0000000000");
        d_2 adRequest = new d_2.a().a();
        interstitialAds.a.a(adRequest.a);
        ad_View = findViewById(R.id.ad_View);
        ad_View.a(new d_2.a().a());
        // The only picture source for this screen. Everything built later is derived from what
        // this path loads.
        path = getIntent().getStringExtra("path");
        toolbar = findViewById(R.id.toolbar);
        a(toolbar);
        l().c(true);
        l().d(true);
        // Enlarge the toolbar's title text.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View childAt = toolbar.getChildAt(i);
            if (childAt instanceof TextView) {
                TextView titleView = (TextView) childAt;
                // The match against getTitle() needs the toolbar to still show the activity title,
                // which is why this loop runs before the title is replaced with app_name below.
                if (titleView.getText().equals(getTitle())) {
                    titleView.setTextSize(20.0F);
                    break;
                }
            }
        }
        l().a(getResources().getString(R.string.app_name));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent returnIntent = new Intent();
                // Up navigation returns RESULT_OK with "refresh" set to "0". Back navigation
                // returns RESULT_OK with no data.
                returnIntent.putExtra("refresh", "0");
                setResult(RESULT_OK, returnIntent);
                PIPActivity.this.finish();
                PIPActivity.reloadAd(PIPActivity.this);
            }
        });
        this.blurImageView = findViewById(R.id.imageview_id);
        this.movImageView = findViewById(R.id.iv_mov);
        this.frameImageView = findViewById(R.id.mFrameIv);
        this.img_save_loader = findViewById(R.id.img_save_loader);
        this.recyclerView = findViewById(R.id.gridFrame);
        this.layoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false);
        this.recyclerView.setLayoutManager(layoutManager);
        // bitmapRequest loads path and hands the decoded object to the callback below. Everything
        // that needs the picture waits for that callback.
        j<Bitmap> bitmapRequest = c.b.a.b_2.a(this).b();
        bitmapRequest.a(path);
        bitmapRequest.a(new c.b.a.t.j.g() {
            public void a(Object obj, c.b.a.t.k.b_2 transition) {
                Bitmap bitmap = (Bitmap) obj;
                // The frame list gets its adapter only here, so no frame can be picked while
                // originalBitmap is still null.
                PIPActivity.this.recyclerView.setLayoutManager(PIPActivity.this.layoutManager);
                PIPActivity.this.recyclerView.setAdapter(new FrameAdapter(PIPActivity.this, AppConstants.frameIds));
                PIPActivity.this.movImageView.setImageBitmap(bitmap);
                PIPActivity.this.movImageView.setOnTouchListener(new ViewTouchListener(PIPActivity.this.touchListener));
                // Must be set before applyFrame, which copies it into sourceBitmap.
                PIPActivity.this.originalBitmap = bitmap;
                PIPActivity.this.applyFrame(PIPActivity.this.blurImageView, AppConstants.frameMasks[0], AppConstants.frameBackgrounds[0]);
            }
        });
    }

    public static void reloadAd(PIPActivity activity) {
        activity.showAdAndReload();
    }

    /**
     * Calls interstitialAds.a.c() when interstitialAds.a() returns true, and otherwise only logs.
     * In both cases it then installs a listener whose a() sends a fresh request built the same way
     * as in initViews.
     */
    public final void showAdAndReload() {
        if (this.interstitialAds.a()) {
            interstitialAds.a.c();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        interstitialAds.a(new c.c.b.b.a.b_2() {
            @Override
            public void a() {
                h interstitial = PIPActivity.this.interstitialAds;
                d_2 adRequest = new d_2.a().a();
                interstitial.a.a(adRequest.a);
            }
        });
    }

    public Bitmap resizeSource(int fgWidth, int fgHeight) {
        int w = sourceBitmap.getWidth();
        int h = sourceBitmap.getHeight();
        // Scale factor taken from the frame size and the source's shorter side.
        float scale;
        // Example: a 1000x2000 source with a 800x1200 frame takes this branch, scale = 1200/1000 =
        // 1.2, giving 1200x2400. A 2000x1000 source with the same frame takes the else branch,
        // scale = 800/1000 = 0.8, giving 1600x800.
        if (w < h) {
            scale = ((float) fgHeight) / ((float) w);
        } else {
            scale = ((float) fgWidth) / ((float) h);
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        this.sourceBitmap = Bitmap.createBitmap(this.sourceBitmap, 0, 0, w, h, matrix, false);
        return this.sourceBitmap;
    }


    public TouchCallback touchListener = new TouchCallback() {
        public void a(View view, MotionEvent motionEvent) {
        }
    };
    public ImageView movImageView, frameImageView;
    public Bitmap blurredBitmap, frameBitmapResource;

    /**
     * Rebuilds resultBitmap for one frame: mask (drawable id) plus background (bg), applied to
     * originalBitmap. Callers pass blurImageView as imageView.
     */
    public void applyFrame(ImageView imageView, int id, int bg) {
        frameImageView.setBackgroundResource(bg);

        // On the first call resultBitmap is null, so recycle throws NullPointerException, which is
        // caught and printed. Later calls free the previous frame's result here.
        try {
            this.resultBitmap.recycle();
            this.resultBitmap = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.frameBitmapResource.recycle();
            this.frameBitmapResource = null;
        } catch (Exception e2) {
            // Nothing to recycle yet.
        }
        this.frameBitmapResource = BitmapFactory.decodeResource(getResources(), id);
        // The output takes the mask's size and has an alpha channel, so the pixels cleared by
        // DST_OUT stay transparent.
        this.resultBitmap = Bitmap.createBitmap(this.frameBitmapResource.getWidth(), this.frameBitmapResource.getHeight(), Bitmap.Config.ARGB_8888);
        // Resetting to originalBitmap makes each frame scale from the untouched picture instead of
        // from the previous frame's copy, which was recycled at the end of the last call.
        this.sourceBitmap = this.originalBitmap;
        // The scaled copy is drawn at 0,0 on a canvas of the mask's size, so only its top-left
        // part survives. With an 800x1200 mask and a 1200x2400 copy, that is the top-left
        // 800x1200.
        this.blurredBitmap = y.a(resizeSource(this.frameBitmapResource.getWidth(), this.frameBitmapResource.getHeight()), this.blurRadius);
        Canvas canvas = new Canvas(this.resultBitmap);
        // Cut the frame's shape out of the blurred photo.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Order matters. The blurred photo is drawn first, then the frame with DST_OUT clears every
        // canvas pixel where the frame image is opaque.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        canvas.drawBitmap(this.blurredBitmap, 0.0f, 0.0f, null);
        canvas.drawBitmap(this.frameBitmapResource, 0.0f, 0.0f, paint);
        paint.setXfermode(null);
        blurImageView.setImageBitmap(this.resultBitmap);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        try {
            this.frameBitmapResource.recycle();
            this.frameBitmapResource = null;
        } catch (Exception e3) {
            e3.printStackTrace();
        }

        try {
            // At scale 1 resizeSource hands back originalBitmap itself, which iv_mov still shows.
            if (this.sourceBitmap != this.originalBitmap) this.sourceBitmap.recycle();
            this.sourceBitmap = null;
        } catch (Exception e4) {
            e4.printStackTrace();
        }
        try {
            this.blurredBitmap.recycle();
            this.blurredBitmap = null;
        } catch (Exception e5) {
            e5.printStackTrace();
        }
    }

    /**
     * pos indexes frameMasks and frameBackgrounds together, so the two arrays must line up entry
     * for entry. Any pos outside either array throws ArrayIndexOutOfBoundsException.
     */
    public void selectFrame(int pos) {
        applyFrame(blurImageView, AppConstants.frameMasks[pos], AppConstants.frameBackgrounds[pos]);
    }


    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_done, menu);
        return true;
    }

    /**
     * Only request 1 ending in RESULT_OK with no data intent closes this screen, passing RESULT_OK
     * upward without data. Results with data, other request codes, or cancels leave the user here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (data == null) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    /**
     * Does not call super. It detaches all three images, sets the result and finishes itself, and
     * only then runs the ad step.
     */
    public void onBackPressed() {

        blurImageView.setImageBitmap(null);
        frameImageView.setImageBitmap(null);
        movImageView.setImageBitmap(null);
        System.gc();

        setResult(RESULT_OK);
        finish();
        showAdAndReload();

    }

    public void onDestroy() {
        blurImageView.setImageBitmap(null);
        frameImageView.setImageBitmap(null);
        movImageView.setImageBitmap(null);
        try {
            if (this.cacheBitmap != null) {
                this.cacheBitmap.recycle();
                this.cacheBitmap = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.gc();
        super.onDestroy();
    }


    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.iv_apply) {
            // Each tap starts a new task, so two quick taps write two PNGs and launch EditActivity
            // twice.
            new SaveImageTask().execute();
        }
        return true;
    }

    /**
     * Draws the RelativeLayout "rl" into a new bitmap and writes it as PNG under
     * AppConstants.SAVE_DIR. Returns the target File even when the write fails.
     */
    public File saveLayoutToFile() {
        RelativeLayout rl = findViewById(R.id.rl);
        // rl must already be laid out. A zero width or height makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitMap = Bitmap.createBitmap(rl.getWidth(), rl.getHeight(), Bitmap.Config.ARGB_8888);
        rl.draw(new Canvas(bitMap));
        File file = new File(AppConstants.SAVE_DIR);
        file.mkdirs();
        // Two saves within the same millisecond get the same name, and the second write replaces
        // the first file.
        fileName = System.currentTimeMillis() + ".png";
        File file2 = new File(file, fileName);
        // The stream is closed even when compress or flush fails. The failure is only printed, so
        // scanning and the return still happen.
        try (FileOutputStream fileOutputStream = new FileOutputStream(file2)) {
            bitMap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Scanned once written, so the gallery indexes the whole picture.
        MediaScannerConnection.scanFile(this, new String[]{file2.getPath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
            public void onScanCompleted(String str, Uri uri) {
            }
        });
        return file2;
    }
}
