/*
 * Robolectric tests of EditActivity that give it input the way other screens do, through its
 * static fields or a "path" extra. They run its tasks inline, drain the main looper, and then read
 * pixels, views and started intents. Native graphics mode makes drawing and decoding real, so
 * pixel values can be checked.
 */
package com.calvador.pipcamera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.*;
import android.os.Environment;
import android.os.Looper;
import android.view.*;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.*;

import app.camera.ImageInfo;
import app.sticker.StickerView;
import app.util.AppConstants;
import app.util.GalleryStore;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditActivityTest {

    /**
     * Keeps alpha and the top two bits of each colour channel; both sides of a colour check are
     * masked, so small shifts such as those from JPEG compression still match.
     */
    static final int M = 0xffc0c0c0;

    @Before
    public void setUp() {
        // Runs each task's background work at once on the calling thread; its result still posts
        // to the main looper, which start and idle drain.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static Bitmap pic(int w, int h, int color) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    static String png(File dir, String name, Bitmap b) throws IOException {
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getPath();
    }

    /**
     * setup takes the screen through to visible; idling afterwards runs posted work such as layout
     * listeners and task results.
     */
    static EditActivity start(Intent intent) {
        EditActivity a = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        idle();
        return a;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sends a down at x, then a move and an up at x + dx, all at height y, idling after each;
     * action 0 is ACTION_DOWN. For example, x 100 and dx 60 move the pointer from 100 to 160.
     */
    static void drag(View v, float x, float y, float dx) {
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, action == 0 ? x : x + dx, y, 0));
            idle();
        }
    }

    static Bitmap bmp(Drawable d) {
        return ((BitmapDrawable) d).getBitmap();
    }

    /**
     * Clicks lout_main in every pager child that is VISIBLE, then idles so the click's work
     * finishes.
     */
    static void tapCell(ViewPager vp) {
        for (int i = 0; i < vp.getChildCount(); i++)
            if (vp.getChildAt(i).getVisibility() == View.VISIBLE) vp.getChildAt(i).findViewById(R.id.lout_main).performClick();
        idle();
    }

    @Test
    public void cameraPhotoIsFramedSharpInTheWindowOverItsBlur() {
        Bitmap p = pic(640, 480, Color.RED);
        new Canvas(p).drawRect(0, 240, 640, 480, new Paint() {{ setColor(Color.BLUE); }});
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        p.compress(Bitmap.CompressFormat.JPEG, 100, out);
        EditActivity.imageBytes = out.toByteArray();
        EditActivity.rotationDegrees = 180;
        EditActivity.photoSession = new ImageInfo();
        EditActivity.photoSession.previewWidth = 640;
        EditActivity.frameIndex = 0;
        EditActivity a = start(null);
        Bitmap sharp = bmp(a.findViewById(R.id.rl_content_root).getBackground());
        Bitmap blur = bmp(a.findViewById(R.id.rl_content_root1).getBackground());
        int w = sharp.getWidth(), h = sharp.getHeight(), mid = blur.getPixel(w / 2, h / 2);
        assertEquals(Color.BLUE & M, sharp.getPixel(w / 2, h / 4) & M);
        assertEquals(Color.RED & M, sharp.getPixel(w / 2, h * 3 / 4) & M);
        // Near the top edge, outside the frame's window, the sharp layer is fully transparent
        // while the blur behind it is fully opaque.
        assertEquals(0, Color.alpha(sharp.getPixel(w / 2, 5)));
        assertEquals(255, Color.alpha(blur.getPixel(w / 2, 5)));
        // At the centre, where the two halves meet, the blur mixes them, so both red and blue are
        // above 60; an unblurred copy would show only one colour there.
        assertTrue(Color.red(mid) > 60 && Color.blue(mid) > 60);
        View frame = a.findViewById(R.id.ivImage);
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertTrue(bmp(frame.getBackground()).sameAs(BitmapFactory.decodeResource(a.getResources(), AppConstants.frameBackgrounds[0])));
    }

    @Test
    public void pathPhotoGetsStickersDraggedAndSaved() throws IOException {
        // A 40x40 green sticker placed in storage folder X's _img folder.
        png(new File(Environment.getExternalStorageDirectory(), ".UNZIPPIPCAM/PIPIMAGE/X/X_img"), "s.png", pic(40, 40, Color.GREEN));
        String path = png(new File(AppConstants.SAVE_DIR), "in.png", pic(200, 100, Color.YELLOW));
        GalleryStore.image = null;
        EditActivity a = start(new Intent().putExtra("path", path));
        assertEquals(Color.YELLOW, bmp(((ImageView) a.findViewById(R.id.photo)).getDrawable()).getPixel(100, 50));

        TabLayout tabs = a.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        for (int i = 0; i < 3; i++)
            assertNotNull(((ImageView) tabs.c(i).e.findViewById(R.id.ivIcon)).getDrawable());
        // The storage folder's tab comes first, and its icon is its own green sticker.
        assertEquals(Color.GREEN, bmp(((ImageView) tabs.c(0).e.findViewById(R.id.ivIcon)).getDrawable()).getPixel(5, 5));

        ViewPager vp = a.findViewById(R.id.viewpager);
        ((View) tabs.c(1).e.getParent()).performClick();
        tapCell(vp);
        ((View) tabs.c(0).e.getParent()).performClick();
        tapCell(vp);
        ViewGroup root = a.findViewById(R.id.rl_content_root);
        // The photo plus two stickers: the newest one is in edit, and the earlier one has left
        // edit.
        assertEquals(3, root.getChildCount());
        StickerView first = (StickerView) root.getChildAt(1), s = (StickerView) root.getChildAt(2);
        assertFalse(first.inEdit);
        assertTrue(s.inEdit);

        // cx, cy is the sticker view's centre, where the new sticker's bounds start; a 60-pixel
        // drag on the root moves that centre to cx + 60.
        float cx = s.getWidth() / 2f, cy = s.getHeight() / 2f;
        drag(root, cx, cy, 60);
        assertEquals(cx + 60, s.bounds.centerX(), 0.5);
        // A drag that starts at 5,5, outside every sticker, moves nothing and takes the sticker
        // out of edit.
        drag(root, 5, 5, 20);
        assertEquals(cx + 60, s.bounds.centerX(), 0.5);
        assertFalse(s.inEdit);

        shadowOf(a).clickMenuItem(R.id.iv_apply);
        idle();
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(SaveActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(path, share.getStringExtra("img"));
        Bitmap saved = BitmapFactory.decodeFile(path);
        // The saved file has the same height as the rl_content_root1 layer on screen.
        assertEquals(a.findViewById(R.id.rl_content_root1).getHeight(), saved.getHeight());
        assertEquals(Color.GREEN, saved.getPixel((int) s.bounds.left + 1, (int) cy));
        assertEquals(Color.YELLOW, saved.getPixel(10, (int) cy));
        // The earlier sticker never moved, and the saved pixel at its centre matches its bitmap at
        // 32,32.
        assertEquals(cx, first.bounds.centerX(), 0.5);
        assertEquals(first.bitmap.getPixel(32, 32), saved.getPixel((int) cx, (int) first.bounds.centerY()));
        assertEquals(saved.getHeight(), GalleryStore.image.getHeight());
    }

    @Test
    public void backHidesTheStickersThenCloses() throws IOException {
        EditActivity a = start(new Intent().putExtra("path", png(new File(AppConstants.SAVE_DIR), "b.png", pic(20, 20, Color.CYAN))));
        a.onBackPressed();
        assertEquals(View.INVISIBLE, a.findViewById(R.id.viewpager).getVisibility());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());

        EditActivity.photoSession = null;
        a = start(null);
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    // A folder with no stickers, a storage folder without its _img folder or an empty asset folder, gets no tab.
    @Test
    public void foldersWithoutStickersGetNoTab() throws IOException {
        new File(Environment.getExternalStorageDirectory(), ".UNZIPPIPCAM/PIPIMAGE/Y").mkdirs();
        String faces = AppConstants.ASSET_FOLDERS[1];
        // ASSET_FOLDERS is a shared static array, so the finally block puts the real name back for
        // the tests that follow.
        AppConstants.ASSET_FOLDERS[1] = "none";
        try {
            EditActivity a = start(new Intent().putExtra("path", png(new File(AppConstants.SAVE_DIR), "n.png", pic(20, 20, Color.CYAN))));
            assertEquals(1, ((TabLayout) a.findViewById(R.id.tabs)).getTabCount());
        } finally {
            AppConstants.ASSET_FOLDERS[1] = faces;
        }
    }
}
