package com.calvador.pipcamera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import b.b.k.l;
import b.k.a.q;
import b.t.y;

import c.b.a.j;
import c.b.a.p.n.k;
import c.c.b.b.a.q.c_2;

import app.AdClosedListener;
import app.ImageLayoutListener;
import app.PhotoLayoutListener;
import app.fragments.StickerFragment;
import app.pipcamera.core.model.AlbumFolder;
import app.camera.ImageInfo;
import app.sticker.StickerView;
import app.util.AppConstants;
import app.util.GalleryStore;

import com.google.android.material.tabs.TabLayout;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class EditActivity extends l {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ImagePagerAdapter pagerAdapter;
    public ArrayList<View> stickerViews;
    public StickerView activeSticker;
    public RelativeLayout contentRoot;
    public RelativeLayout blurRoot;
    public ImageView photoView;
    public ImageView backgroundView;
    public Bitmap composedBitmap;
    public String savedFileName;
    public static ImageInfo photoSession;
    public int canvasWidth;
    public int canvasHeight;
    public static int rotationDegrees;
    public static int frameIndex;
    public static Bitmap blurSource;
    public int blurRadius = 25;
    public String imagePath = "";
    public static byte[] imageBytes;
    public Toolbar toolbar;
    public ArrayList<AlbumFolder> folders = new ArrayList<>();
    public AVLoadingIndicatorView loadingIndicator;
    public c.c.b.b.a.h interstitialAd;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_done, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Editing is switched off before saving, presumably so the active sticker is drawn in its
        // normal state rather than in edit mode.
        if (item.getItemId() == R.id.iv_apply) {
            if (activeSticker != null)
                activeSticker.setInEdit(false);
            new SaveImageTask().execute();
        }

        return true;
    }

    public class ImagePagerAdapter extends q {

        public ImagePagerAdapter(b.k.a.i fm) {
            super(fm);
        }

        @Override
        public int a() {


            return folders.size();


        }

        @Override
        public Fragment c(int position) {
            StickerFragment fragment = new StickerFragment();
            Bundle arguments = new Bundle();
            arguments.putString("id", "" + position);
            arguments.putSerializable("mylist", folders);
            fragment.g_2 = arguments;
            return fragment;
        }

        public View getTabView(int position) {
            Log.e("position", "" + position);
            View v = LayoutInflater.from(EditActivity.this.getApplicationContext()).inflate(R.layout.custom_tab,
                    null);

            ((j) ((j) c.b.a.b_2.b(EditActivity.this.getApplicationContext())
                    .a(folders.get(position).imagePaths.get(folders.get(position).imagePaths.size() - 1)).a())
                    .a(k.a))
                    .a((ImageView) v.findViewById(R.id.ivIcon));


            return v;

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edit);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setupUi();


    }

    public void setupUi() {

        y.a(this, new c_2() {
            @Override
            public void a(c.c.b.b.a.q.b_2 initializationStatus) {
            }
        });
        interstitialAd = new c.c.b.b.a.h(this);
        interstitialAd.a("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        c.c.b.b.a.d_2 adRequest = new c.c.b.b.a.d_2.a().a();
        interstitialAd.a.a(adRequest.a);

        // A "path" extra means the photo is loaded from that file. Without extras, the static
        // photoSession, rotationDegrees and imageBytes must already be set; if photoSession is
        // null the screen is left without toolbar, pager or listeners.
        if (getIntent().getExtras() != null) {
            imagePath = getIntent().getStringExtra("path");
        } else {
            if (photoSession == null)
                return;
        }

        toolbar = findViewById(R.id.toolbar);
        a(toolbar);
        l().c(true);
        l().d(true);

        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof TextView) {
                TextView toolbarTitle = (TextView) child;
                if (toolbarTitle.getText().equals(getTitle())) {
                    toolbarTitle.setTextSize(20);

                    break;
                }
            }
        }
        l().a("Edit Photo");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Leaving through navigation returns RESULT_OK with "refresh" set to "0", the same
                // result as the second back press.
                Intent i = new Intent();
                i.putExtra("refresh", "0");
                setResult(RESULT_OK, i);
                finish();
                showInterstitialAd(EditActivity.this);
            }
        });

        String root =
                String.valueOf(Environment.getExternalStorageDirectory());
        // Every subdirectory X of PIPIMAGE is expected to hold its images under X/X_img/, searched
        // recursively. Only folders with at least one file become tabs, and they come before the
        // bundled asset folders.
        File f = new File(root + "/.UNZIPPIPCAM/PIPIMAGE/");

        if (f.exists()) {
            File[] files = f.listFiles();
            if (files.length > 0) {
                ArrayList<String> cloneImagePaths;
                AlbumFolder cloneFolder;
                for (File inFile : files) {
                    if (inFile.isDirectory()) {
                        cloneImagePaths = new ArrayList<>();
                        cloneFolder = new AlbumFolder();

                        String topPath = inFile.getPath();
                        String topFileName = inFile.getName();

                        File top = new File(topPath + "/" + topFileName + "_img/");

                        List<File> recursiveFiles = listFilesRecursive(top);
                        if (recursiveFiles.size() > 0) {


                            for (int i = 0; i < recursiveFiles.size(); i++) {

                                cloneImagePaths.add(recursiveFiles.get(i).getPath());

                            }

                            cloneFolder.name = inFile.getName();
                            cloneFolder.path = inFile.getPath();
                            cloneFolder.imagePaths = cloneImagePaths;
                            folders.add(cloneFolder);
                        }


                    }

                }
            }
        }


        loadAssetFolders();

        loadingIndicator = findViewById(R.id.img_save_loader);
        backgroundView = findViewById(R.id.ivImage);
        contentRoot = findViewById(R.id.rl_content_root);
        blurRoot = findViewById(R.id.rl_content_root1);
        photoView = findViewById(R.id.photo);
        backgroundView = findViewById(R.id.ivImage);

        if (getIntent().getExtras() == null) {
            Log.e("intent ", "empty");
            int rotation = rotationDegrees;
            byte[] data = imageBytes;

            boolean portrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

            photoSession.portrait = portrait;


            WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);

            Display display = wm.getDefaultDisplay();
            Point size = new Point();


            int currentapiVersion = android.os.Build.VERSION.SDK_INT;

            if (currentapiVersion >= android.os.Build.VERSION_CODES.HONEYCOMB_MR2) {
                display.getSize(size);
            } else {
                size.x = display.getWidth();
                size.y = display.getHeight();
            }

            int width = size.x;
            int height = size.y;


            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, this first decode only fills outWidth and outHeight,
            // and the sample size below is computed from them.
            options.inJustDecodeBounds = true;
            options.inMutable = true;

            // Preparing the options
            options.inBitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);



            Bitmap bitmap_init = BitmapFactory.decodeByteArray(data, 0, data.length);

            Log.e("iniBitmap", "" + bitmap_init.getWidth() + "***" + bitmap_init.getHeight());

            double rw = options.outWidth;
            double rh = options.outHeight;

            Log.e("comp", "" + rh + "***" + rw);

            // width * height is computed in int before being widened to long. A negative rs can
            // only come from that product wrapping, and it makes n fall back to 1 below.
            long rs = width * height;


            int ds = Math.min(height, width);


            Log.e("comp", "" + rs + "***" + ds);

            // Lower bound of the sample size from the screen's pixel count
            int n;

            if (rs < 0) {
                n = 1;
            } else {
                // n is the smallest whole factor that brings the decoded pixel count down to the
                // screen's pixel count. For a 4000x3000 image on a 1080x1920 screen:
                // sqrt(12,000,000 / 2,073,600) ≈ 2.41, so n = 3.
                n = (int) Math.ceil(Math.sqrt(rw * rh / rs));
            }

            int m;

            if (ds < 0) {
                m = 128;
            } else {
                double d = rw;
                // m is the largest factor that still leaves both image sides at least the screen's
                // short side. For the same example, min(floor(4000/1080), floor(3000/1080)) =
                // min(3, 2) = 2.
                m = (int) Math.min(Math.floor(d / ds), Math.floor(rh / ds));
            }

            Log.e("comp", "" + m + "***" + n);

            int k;


            // With non-negative rs and ds this picks k = max(m, n), which favours the smaller
            // bitmap. In the example k = 3.
            if (m < n) {
                k = n;
            } else {
                // Finding initial size parameters:
                if (rs < 0 && ds < 0) {
                    k = 1;
                } else if (ds < 0) {
                    k = n;
                } else {
                    k = m;
                }
            }

            int l;
            // Factors above 8 round up to a multiple of 8, so 10 becomes 16 and 17 becomes 24.
            // Smaller factors round up to a power of two, so 3 becomes 4 and 5 becomes 8.
            if (k > 8) {
                l = ((k + 7) / 8) * 8;
            } else {
                l = 1;
                while (l < k) {
                    l = (l << 1);
                }
            }

            options.inSampleSize = l;
            options.inScaled = true;


            // The density pair rescales the sampled bitmap so its width matches the screen width.
            // In the example the 4000px width is sampled by 4 to 1000px, then scaled by 4320/4000
            // = 1.08 to 1080px, with height 750 becoming 810.
            options.inDensity = options.outWidth;
            options.inTargetDensity = (width * options.inSampleSize);

            options.inJustDecodeBounds = false;
            options.inPurgeable = true;
            options.inInputShareable = true;

            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            Bitmap bitmap2 = null;
            // The rotated copy replaces the decoded bitmap, which is recycled because nothing else
            // refers to it.
            if (rotation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                bitmap.recycle();
                bitmap = bitmap2;
            }
            // The displayed image is always mirrored horizontally, whether or not it was rotated.
            bitmap2 = mirrorBitmap(bitmap);
            photoView.setImageBitmap(bitmap2);
            ViewTreeObserver vto = photoView.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new PhotoLayoutListener(this,photoView));


        } else {
            j<Bitmap> request = c.b.a.b_2
                    .a(this)
                    .b();
            request.a(imagePath);
            request.a(new c.b.a.t.j.g() {
                        @Override
                        public void a(Object resource, c.b.a.t.k.b_2 glideAnimation) {
                            Bitmap loadedBitmap = (Bitmap) resource;

                            photoView.setImageBitmap(loadedBitmap);
                            ViewTreeObserver vto = photoView.getViewTreeObserver();
                            vto.addOnGlobalLayoutListener(new ImageLayoutListener(this));


                        }
                    });

        }


        viewPager = findViewById(R.id.viewpager);

        // The offscreen limit equals the folder count so every page stays alive while the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(folders.size());
        pagerAdapter = new ImagePagerAdapter(g());

        if (viewPager != null) {
            viewPager.setAdapter(pagerAdapter);
        }


        tabLayout = findViewById(R.id.tabs);

        if (tabLayout != null) {
            tabLayout.setupWithViewPager(viewPager);

            for (int i = 0; i < tabLayout.getTabCount(); i++) {

                TabLayout.g tab = tabLayout.c(i);
                if (tab != null) {
                    tab.e = pagerAdapter.getTabView(i);
                    tab.a();
                }
            }

            // This assumes at least one folder exists, since tab 0 and its custom view are
            // dereferenced directly.
            tabLayout.c(0).e.setSelected(true);
        }

        contentRoot.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                if (activeSticker != null) {
                    activeSticker.setInEdit(false);

                    // The pager is hidden only while the tapped root is visible and a sticker was
                    // active.
                    if (v.getVisibility() == View.VISIBLE)
                        viewPager.setVisibility(View.GONE);
                }
            }
        });

        stickerViews = new ArrayList<>();

        tabLayout.a(new TabLayout.d_2() {
            @Override
            public void a(TabLayout.g tab) {

            }

            @SuppressLint("WrongConstant")
            @Override
            public void b(TabLayout.g tab) {

                viewPager.setVisibility(View.VISIBLE);
            }

            @Override
            public void c(TabLayout.g tab) {
                if (viewPager.getVisibility() != View.VISIBLE) {
                    viewPager.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * This rebuilds the folder list from scratch, rescanning storage and then the assets. It
     * replaces the adapter and re-creates the tab views so newly added folders show up.
     */
    public void reloadFolders() {

        folders = new ArrayList<>();
        String root =
                String.valueOf(Environment.getExternalStorageDirectory());
        File f = new File(root + "/.UNZIPPIPCAM/PIPIMAGE/");

        if (f.exists()) {
            File[] files = f.listFiles();
            if (files.length > 0) {
                ArrayList<String> cloneImagePaths;
                AlbumFolder cloneFolder;
                for (File inFile : files) {
                    if (inFile.isDirectory()) {
                        cloneImagePaths = new ArrayList<>();
                        cloneFolder = new AlbumFolder();

                        String topPath = inFile.getPath();
                        String topFileName = inFile.getName();

                        File top = new File(topPath + "/" + topFileName + "_img/");

                        List<File> recursiveFiles = listFilesRecursive(top);
                        if (recursiveFiles.size() > 0) {


                            for (int i = 0; i < recursiveFiles.size(); i++) {

                                cloneImagePaths.add(recursiveFiles.get(i).getPath());

                            }

                            cloneFolder.name = inFile.getName();
                            cloneFolder.path = inFile.getPath();
                            cloneFolder.imagePaths = cloneImagePaths;
                            folders.add(cloneFolder);
                        }


                    }

                }
            }
        }



        loadAssetFolders();


        pagerAdapter.e();
        viewPager = findViewById(R.id.viewpager);

        viewPager.setOffscreenPageLimit(folders.size());
        pagerAdapter = new ImagePagerAdapter(g());

        if (viewPager != null) {
            viewPager.setAdapter(pagerAdapter);
        }


        tabLayout = findViewById(R.id.tabs);

        if (tabLayout != null) {
            tabLayout.setupWithViewPager(viewPager);

            for (int i = 0; i < tabLayout.getTabCount(); i++) {

                TabLayout.g tab = tabLayout.c(i);
                if (tab != null) {
                    tab.e = pagerAdapter.getTabView(i);
                    tab.a();
                }
            }

            tabLayout.c(0).e.setSelected(true);
        }
    }

    public void loadAssetFolders() {

        for (int i = 0; i < AppConstants.ASSET_FOLDERS.length; i++) {
            String assetFilePath = "file:///android_asset/";
            String[] fileList = null;
            try {
                fileList = getAssets().list(AppConstants.ASSET_FOLDERS[i]);
                if (fileList.length <= 0)
                    fileList = null;
            } catch (IOException e) {
                fileList = null;
            }
            // Like the storage folders, a folder with no files gets no tab.
            if (fileList == null)
                continue;
            ArrayList<String> cloneImagePaths = new ArrayList<>();

            AlbumFolder cloneFolder = new AlbumFolder();
            cloneFolder.name = AppConstants.ASSET_FOLDERS[i];
            cloneFolder.path = "0";

            for (String file : fileList) {
                cloneImagePaths.add(assetFilePath + AppConstants.ASSET_FOLDERS[i] + "/" + file);
            }


            cloneFolder.imagePaths = cloneImagePaths;
            folders.add(cloneFolder);
        }


    }


    public void addSticker(Bitmap bitmap) {
        Log.e("stickerview", "" + bitmap);
        StickerView stickerView = new StickerView(this);
        stickerView.setBitmap(bitmap);
        stickerView.setOperationListener(new StickerView.OperationListener() {
        });

        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        contentRoot.addView(stickerView, layoutParams);
        stickerViews.add(stickerView);

        // Only the newest sticker stays in edit mode. Each sticker fills contentRoot, and all are
        // kept in stickerViews.
        if (activeSticker != null)
            activeSticker.setInEdit(false);

        activeSticker = stickerView;
        stickerView.setInEdit(true);

    }


    /**
     * get all files under folder
     */
    public final List<File> listFilesRecursive(File folder) {
        List<File> files = new ArrayList<>();
        // listFiles returns null for a missing folder, which then has no files.
        File[] children = folder.listFiles();
        if (children == null)
            return files;
        for (File f : children) {
            if (f.isDirectory()) {
                files.addAll(listFilesRecursive(f));
            } else {
                files.add(f);
            }
        }
        return files;
    }

    @SuppressLint("NewApi")
    public void setBlurredBackground(int resourceId, int textureWidth, int textureHeight, Bitmap bluredBackgroundBitmap) {
        //Blur Background
        blurSource = bluredBackgroundBitmap;


        // The frame resource is scaled to the target size, and the texture has exactly that size.
        // Any part of the composed bitmap beyond it is clipped.
        Bitmap frameMask = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), resourceId), textureWidth, textureHeight, true);

        Bitmap texture = Bitmap.createBitmap(frameMask.getWidth(), frameMask.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(texture);
        final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        // The photo must be drawn first so it is the destination. DST_IN then keeps it only where
        // the frame is opaque, weighted by the frame's alpha.
        canvas.drawBitmap(bluredBackgroundBitmap, new Matrix(), null);

        canvas.drawBitmap(frameMask, new Matrix(), maskPaint);
        maskPaint.setXfermode(null);


        blurRoot.setBackground(new BitmapDrawable(getResources(), y.a(blurSource, blurRadius)));
        contentRoot.setBackground(new BitmapDrawable(getResources(), texture));

        backgroundView.setVisibility(View.VISIBLE);
        // frameIndex must be a valid index into both frameBackgrounds and frameMasks.
        backgroundView.setBackgroundResource(AppConstants.frameBackgrounds[EditActivity.frameIndex]);
    }

    public Bitmap mirrorBitmap(Bitmap bitmap) {
        Matrix m = new Matrix();
        m.preScale(-1, 1);
        Bitmap dst = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, false);
        // The returned bitmap is treated as medium density when drawn.
        dst.setDensity(DisplayMetrics.DENSITY_DEFAULT);
        return dst;
    }

    public File captureLayout() {
        File dir = new File(AppConstants.SAVE_DIR);

        if (dir.exists() == false) {
            dir.mkdirs();
        }

        this.composedBitmap = Bitmap.createBitmap(
                blurRoot.getWidth(),
                blurRoot.getHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(composedBitmap);

        blurRoot.draw(canvas);


        // Names are millisecond timestamps, so two saves within one millisecond share a file.
        savedFileName = System.currentTimeMillis() + ".png";

        // SAVE_DIR is concatenated directly, so it must end with a separator.
        File file = new File(AppConstants.SAVE_DIR + savedFileName);

        if (file.exists()) {
            file.delete();
        }

        int currentapiVersion = android.os.Build.VERSION.SDK_INT;

        if (currentapiVersion >= android.os.Build.VERSION_CODES.KITKAT) {

            Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            Uri contentUri = Uri.parse("file://" + Environment.getExternalStorageDirectory());
            mediaScanIntent.setData(contentUri);
            this.sendBroadcast(mediaScanIntent);
        } else {
            this.sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_MOUNTED,
                    Uri.parse("file://" + Environment.getExternalStorageDirectory())));
        }

        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(new File(file.getAbsolutePath()))));


        return file;

    }

    public static void showInterstitialAd(EditActivity activity)
    {
        // The ad is shown only when this check passes; otherwise a message is just logged. The
        // AdClosedListener is registered in both cases, after the show attempt.
        if (activity.interstitialAd.a())
        {
            activity.interstitialAd.a.c();
        }
        else
        {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        activity.interstitialAd.a(new AdClosedListener(activity));
    }
    public File saveLayoutToFile() {
        Bitmap bitmap = Bitmap.createBitmap(
                blurRoot.getWidth(),
                blurRoot.getHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        blurRoot.draw(canvas);
        // The full-layout bitmap stays reachable through GalleryStore after this returns.
        GalleryStore.image = bitmap;
        // Camera photos get a timestamp name. Gallery photos reuse the source file's name, so
        // saving over a file of that name in SAVE_DIR replaces it.
        if (getIntent().getExtras() == null)
            savedFileName = System.currentTimeMillis() + ".png";
        else
            savedFileName = new File(imagePath).getName();

        File file = new File(AppConstants.SAVE_DIR + savedFileName);
        if (file.exists()) {
            file.delete();
        }

        // A failed write is only printed. The broadcasts still go out and the file is returned
        // regardless.
        try (FileOutputStream fos = new FileOutputStream(file)) {

            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }

        int currentapiVersion = android.os.Build.VERSION.SDK_INT;

        if (currentapiVersion >= android.os.Build.VERSION_CODES.KITKAT) {

            Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            Uri contentUri = Uri.parse("file://" + Environment.getExternalStorageDirectory());
            mediaScanIntent.setData(contentUri);
            this.sendBroadcast(mediaScanIntent);
        } else {
            this.sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_MOUNTED,
                    Uri.parse("file://" + Environment.getExternalStorageDirectory())));
        }

        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(new File(file.getAbsolutePath()))));


        return file;

    }

    public class SaveImageTask extends AsyncTask<String, Integer, Bitmap> {

        @Override
        public Bitmap doInBackground(String... params) {
            saveLayoutToFile();
            return null;
        }

        // -- gets called just before thread begins
        @Override
        public void onPreExecute() {
            loadingIndicator.b();
        }


        @Override
        public void onPostExecute(Bitmap result) {
            loadingIndicator.a();

            // Request code 1 links this launch to onActivityResult, which finishes this screen
            // with RESULT_OK when SaveActivity succeeds.
            Intent intent = new Intent(EditActivity.this, SaveActivity.class);
            intent.putExtra("img", AppConstants.SAVE_DIR + savedFileName);
            startActivityForResult(intent, 1);
            showInterstitialAd(EditActivity.this);
        }
    }

    public class CaptureImageTask extends AsyncTask<String, Integer, Bitmap> {

        @Override
        public Bitmap doInBackground(String... params) {
            captureLayout();
            return null;
        }

        // -- gets called just before thread begins
        @Override
        public void onPreExecute() {
            loadingIndicator.b();
        }


        @SuppressLint({"NewApi", "WrongConstant"})
        @Override
        public void onPostExecute(Bitmap result) {
            loadingIndicator.a();

            contentRoot.setBackground(new BitmapDrawable(getResources(), (composedBitmap)));
            photoView.setVisibility(View.GONE);


            // The composed bitmap is used twice: first as the plain background, then as the source
            // masked by the current frame.
            setBlurredBackground(AppConstants.frameMasks[frameIndex], canvasWidth, canvasHeight, composedBitmap);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // Request code 2 rebuilds the folder tabs; request code 1 comes from SaveImageTask.
            if (requestCode == 2) {
                reloadFolders();
            }

            if (requestCode == 1) {
                setResult(RESULT_OK);
                finish();
            }
        }

    }

    @Override
    public void onBackPressed() {
        // The first back press only hides the sticker pager, leaving it INVISIBLE rather than
        // GONE. The next one, or the first on a screen set up without a pager, closes the screen.
        if (viewPager != null && viewPager.getVisibility() == View.VISIBLE) {
            viewPager.setVisibility(View.INVISIBLE);
        } else {
            Intent i = new Intent();
            i.putExtra("refresh", "0");
            setResult(RESULT_OK, i);
            finish();
        }
    }
}
