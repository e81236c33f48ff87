/*
 * Robolectric tests for the picture-in-picture editor. They build synthetic black-and-white photos
 * and open PIPActivity with a file path or a content Uri. Then they check the blurred, framed
 * background (imageview_id), the untouched movable copy (iv_mov), frame switching, dragging,
 * resizing and saving. open() runs AsyncTasks inline and drains the main looper, so all image work
 * is done before any assertion. windowIsSharpAndBlurShowsAround compares pixel alpha, frame by
 * frame, against each mask drawable.
 */
package com.calvador.pipcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.util.AppConstants;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PIPActivityTest {

    /**
     * With rows true it draws horizontal stripes 4 px tall, rows 0 to 3 black and 4 to 7 white,
     * and so on. Otherwise columns below edge are black and the rest white. So photo(300, 300,
     * false, 150) is a black left half and a white right half, and edge 0 gives an all-white
     * picture.
     */
    static Bitmap photo(int w, int h, boolean rows, int edge) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < w * h; i++) b.setPixel(i % w, i / w, (rows ? i / w / 4 % 2 == 1 : i % w >= edge) ? Color.WHITE : Color.BLACK);
        return b;
    }

    /**
     * PNG is lossless, so decoding these bytes gives back the same pixels, which the sameAs checks
     * depend on.
     */
    static byte[] png(Bitmap b) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    static String file(Bitmap b) throws Exception {
        return Files.write(File.createTempFile("pic", ".png").toPath(), png(b)).toString();
    }

    static PIPActivity open(String path) {
        // Background work of AsyncTasks now runs on the calling thread; the idle below then
        // delivers the results posted to the main thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        PIPActivity a = Robolectric.buildActivity(PIPActivity.class, new Intent().putExtra("path", path)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    static Bitmap shown(PIPActivity a, int id) {
        return ((BitmapDrawable) ((ImageView) a.findViewById(id)).getDrawable()).getBitmap();
    }

    /**
     * Needs a BitmapDrawable background. It compares that background's pixels with a fresh decode
     * of the resource.
     */
    static boolean isRes(View v, int id) {
        return ((BitmapDrawable) v.getBackground()).getBitmap().sameAs(BitmapFactory.decodeResource(v.getResources(), id));
    }

    static List<View> find(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), id, out);
        return out;
    }

    /**
     * Draws through the consumer into a new ARGB bitmap and returns its pixels row by row, so
     * pixel (x, y) is at index y * w + x.
     */
    static int[] pixels(int w, int h, Consumer<Canvas> draw) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        draw.accept(new Canvas(b));
        int[] p = new int[w * h];
        b.getPixels(p, 0, w, 0, 0, w, h);
        return p;
    }

    // For each frame: no blur inside the mask's window, and blur all around the overlay's band.
    static void windowIsSharpAndBlurShowsAround(PIPActivity a) {
        for (int i = 0; i < AppConstants.frameMasks.length; i++) {
            a.selectFrame(i);
            // Masks and the frame are drawn at the size of the rl container, so all three arrays
            // line up pixel for pixel.
            int w = a.findViewById(R.id.rl).getWidth(), h = a.findViewById(R.id.rl).getHeight(), inside = 0, around = 0;
            Drawable window = a.getDrawable(AppConstants.frameMasks[i]);
            window.setBounds(0, 0, w, h);
            int[] mask = pixels(w, h, window::draw), frame = pixels(w, h, a.findViewById(R.id.mFrameIv)::draw);
            int[] blur = pixels(w, h, a.findViewById(R.id.imageview_id)::draw);
            for (int p = 0; p < w * h; p++) {
                // A fully opaque mask pixel lies inside the window, where the blurred layer must
                // be fully transparent. Pixels where both mask and frame have alpha 0 lie outside
                // both and must be fully opaque blur. Partially transparent edge pixels are not
                // checked.
                if (Color.alpha(mask[p]) == 255) {
                    inside++;
                    assertEquals(0, Color.alpha(blur[p]));
                } else if (Color.alpha(mask[p]) + Color.alpha(frame[p]) == 0) {
                    around++;
                    assertEquals(255, Color.alpha(blur[p]));
                }
            }
            // Guards against a check that passes on nearly nothing. For a 300x300 area, inside
            // must exceed 30000 pixels and around must exceed 22500.
            assertTrue(inside > w * h / 3 && around > w * h / 4);
        }
    }

    // Path and content Uri: framed photo, frame list, drag, Done saves and opens the editor, back.
    @Test
    public void framesDragsAndSavesThePhoto() throws Exception {
        var photo = photo(150, 200, true, 0);
        var uri = Uri.parse("content://media/external/images/7");
        // The content Uri resolves to the PNG bytes. The loop then runs the same checks once with
        // the Uri string and once with a temp-file path.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png(photo)));
        for (var path : List.of(uri.toString(), file(photo))) {
            var a = open(path);
            assertEquals(a.getString(R.string.app_name), a.getActionBar().getTitle());
            var framed = shown(a, R.id.imageview_id);
            // Both sample points must have alpha 0, because a single nonzero alpha makes the sum
            // nonzero.
            assertEquals(0, Color.alpha(framed.getPixel(150, 150)) + Color.alpha(framed.getPixel(41, 258)));
            // At x = 20 the 4 px stripes blur into mid grey: red stays within 30 of 128 at y =
            // 140, 143, ..., 158.
            for (int y = 140; y < 160; y += 3) assertTrue(Math.abs(Color.red(framed.getPixel(20, y)) - 128) < 30);
            assertTrue(photo.sameAs(shown(a, R.id.iv_mov)));
            var frame = a.findViewById(R.id.mFrameIv);
            // Frame 0 is the one shown before any selection.
            assertTrue(isRes(frame, AppConstants.frameBackgrounds[0]));
            windowIsSharpAndBlurShowsAround(a);
            var grid = a.findViewById(R.id.gridFrame);
            var cells = find(grid, R.id.ivimg, new ArrayList<>());
            assertEquals(AppConstants.frameIds.length, cells.size());
            for (int i = 0; i < cells.size(); i++) assertTrue(isRes(cells.get(i), AppConstants.frameIds[i]));
            ((View) cells.get(1).getParent()).performClick();
            // The click goes to the cell's parent, and afterwards frame 1's background is shown.
            assertTrue(isRes(frame, AppConstants.frameBackgrounds[1]));
            var marks = find(grid, R.id.ivSelected, new ArrayList<>());
            // The difference of 4 holds when mark 0 is INVISIBLE and mark 1 VISIBLE, so the
            // selection mark moves to the clicked cell.
            assertEquals(View.INVISIBLE - View.VISIBLE, marks.get(0).getVisibility() - marks.get(1).getVisibility());
            var mov = a.findViewById(R.id.iv_mov);
            int[] act = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
            // DOWN at (100, 100), then MOVE and UP at (130, 120), drags the picture by 30 and 20,
            // and the translation must match exactly.
            for (int i = 0; i < 3; i++) mov.dispatchTouchEvent(MotionEvent.obtain(0, 0, act[i], i == 0 ? 100 : 130, i == 0 ? 100 : 120, 0));
            assertEquals("30.0 20.0", mov.getTranslationX() + " " + mov.getTranslationY());
            shadowOf(a).clickMenuItem(R.id.iv_apply);
            // Saving finishes only after the queued main-thread work has run, so the editor intent
            // can be read after this.
            shadowOf(Looper.getMainLooper()).idle();
            var edit = shadowOf(a).getNextStartedActivity();
            assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
            var saved = new File(edit.getStringExtra("path"));
            assertEquals(new File(AppConstants.SAVE_DIR), saved.getParentFile());
            var out = BitmapFactory.decodeFile(saved.getPath());
            var rl = a.findViewById(R.id.rl);
            // The saved picture has the size of the rl container, not of the source photo.
            assertEquals(rl.getWidth() + "x" + rl.getHeight(), out.getWidth() + "x" + out.getHeight());
            a.onBackPressed();
            assertTrue(a.isFinishing());
            assertEquals(PIPActivity.RESULT_OK, shadowOf(a).getResultCode());
        }
        // Renders a new activity at another screen density, so the mask check also covers scaled
        // drawables.
        RuntimeEnvironment.setQualifiers("xxhdpi");
        windowIsSharpAndBlurShowsAround(open(file(photo)));
    }

    // Portrait scales by frame height/width, landscape by frame width/height; the frame is covered.
    @Test
    public void resizeScalesByTheShorterSide() throws Exception {
        var a = open(file(photo(200, 100, false, 0)));
        // With an all-white 200x100 source, the background is opaque even at (299, 299), so it
        // covers at least that area.
        assertEquals(255, Color.alpha(shown(a, R.id.imageview_id).getPixel(299, 299)));
        a.sourceBitmap = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        // A 600x800 source scales by 700/600 to 700x933 (933.3 rounded down). An 800x600 source
        // scales by 500/600 to 667x500 (666.7 rounded up).
        var p = a.resizeSource(500, 700);
        a.sourceBitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        var l = a.resizeSource(500, 700);
        assertEquals("700x933 667x500", p.getWidth() + "x" + p.getHeight() + " " + l.getWidth() + "x" + l.getHeight());
    }

    // The blur averages evenly across an edge and keeps an unscaled photo intact.
    @Test
    public void blurAveragesAndKeepsThePhoto() throws Exception {
        var photo = photo(300, 300, false, 150);
        var a = open(file(photo));
        var framed = shown(a, R.id.imageview_id);
        // Pixels 60 px to either side of the edge at 150 keep pure black (0) and pure white (255),
        // so the blur does not reach that far.
        assertEquals(255, Color.red(framed.getPixel(210, 10)) - Color.red(framed.getPixel(90, 10)));
        // Pairs mirrored around the edge (d = 1, 9, ..., 49) add up to 255 within 3, which means
        // the blur is symmetric.
        for (int d = 1; d < 50; d += 8) assertEquals(255, Color.red(framed.getPixel(150 - d, 10)) + Color.red(framed.getPixel(149 + d, 10)), 3);
        assertTrue(Math.abs(Color.red(framed.getPixel(150, 10)) - 128) < 8);
        assertTrue(photo.sameAs(shown(a, R.id.iv_mov)));
        // Switching to frame 2 must still leave the movable copy identical to the source photo.
        a.selectFrame(2);
        assertTrue(photo.sameAs(shown(a, R.id.iv_mov)));
    }
}
