/*
 * Robolectric tests that fill the save folder with pictures and one other file, then drive the
 * gallery screen and its viewer with real clicks and touch events. setUp removes the folder before
 * each test, so every test starts from a known state. The helpers search the view tree by id. Each
 * picture is identified by its bitmap width: 50 is b.png and 40 is a.png. The grid, share, delete,
 * viewer and navigation checks therefore read what the screen actually shows.
 */
package com.calvador.pipcamera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toolbar;

import app.util.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyGallaryActivityTest {

    /**
     * The same folder the gallery reads and the share and delete actions act on; every test uses
     * this one path.
     */
    private final File dir = new File(AppConstants.SAVE_DIR);

    @Before
    public void setUp() throws Exception {
        // File.delete only removes an empty folder, so the files inside go first. The last test
        // relies on the folder being absent after this.
        if (dir.listFiles() != null) for (File f : dir.listFiles()) f.delete();
        dir.delete();
        Robolectric.setupActivity(StartActivity.class);
    }

    /**
     * Makes two noisy PNGs, 40 and 50 px wide, a 4 px solid-green PNG and a 3000-byte file of
     * zeros. The grid test expects exactly two cells, so the last two files must not appear in the
     * gallery.
     */
    private void pictures() throws Exception {
        dir.mkdirs();
        png("a.png", 40, true);
        png("b.png", 50, true);
        png("c.png", 4, false);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "d.txt"))) {
            out.write(new byte[3000]);
        }
    }

    private void png(String name, int size, boolean noise) throws Exception {
        Bitmap b = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        // Seeding with the size makes each picture's pixels the same on every run. OR-ing with
        // 0xff000000 forces every noise pixel to be fully opaque.
        Random r = new Random(size);
        for (int x = 0; x < size; x++) for (int y = 0; y < size; y++) b.setPixel(x, y, noise ? r.nextInt() | 0xff000000 : 0xff00ff00);
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Depth-first, with a node added before its children, so the list follows layout order; the
     * tests rely on this when they index cells as 0 and 1.
     */
    private static void find(View v, int id, List<View> found) {
        if (v.getId() == id) found.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), id, found);
    }

    private static List<View> all(View root, int id) {
        List<View> found = new ArrayList<>();
        find(root, id, found);
        return found;
    }

    /**
     * Assumes the ImageView holds a BitmapDrawable; any other drawable throws ClassCastException
     * here.
     */
    private static int width(ImageView v) {
        return ((BitmapDrawable) v.getDrawable()).getBitmap().getWidth();
    }

    /**
     * Clicks every ImageButton in the toolbar's tree that has no id. The tests expect one of these
     * to be the arrow that finishes the activity.
     */
    private static void navigate(Toolbar toolbar) {
        for (View b : all(toolbar, View.NO_ID)) if (b instanceof ImageButton) b.performClick();
    }

    // grid order and filter, tap opens viewer at the cell, share, delete to empty, toolbar arrow
    @Test
    public void gallery() throws Exception {
        pictures();
        MyGallaryActivity a = Robolectric.buildActivity(MyGallaryActivity.class).setup().get();
        View grid = a.findViewById(R.id.recyclerViewGalleryPhoto);
        List<View> cells = all(grid, R.id.imageview);
        // Only a.png and b.png become cells, and the grid lists the 50 px picture before the 40 px
        // one.
        assertEquals(2, cells.size());
        assertEquals(50, width((ImageView) cells.get(0)));
        assertEquals(40, width((ImageView) cells.get(1)));

        // Tapping the second cell must start the viewer with extra position 1, the index of that
        // cell.
        cells.get(1).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(ImageView_Activity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("position", -1));

        // Shares the first cell (b.png): a chooser wraps an ACTION_SEND whose stream Uri must
        // decode back to the 50 px picture.
        all(grid, R.id.imb_collection_share).get(0).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(50, BitmapFactory.decodeStream(a.getContentResolver().openInputStream(stream)).getWidth());

        // Deleting the first cell removes b.png from disk and rebuilds the grid to one cell. The
        // empty label stays hidden while any cell is left.
        all(grid, R.id.imb_collection_delete).get(0).performClick();
        assertFalse(new File(dir, "b.png").exists());
        cells = all(grid, R.id.imageview);
        assertEquals(1, cells.size());
        assertEquals(40, width((ImageView) cells.get(0)));
        assertNotEquals(View.VISIBLE, a.findViewById(R.id.lblnoitem).getVisibility());
        // The second delete empties the grid, which must show the empty label.
        all(grid, R.id.imb_collection_delete).get(0).performClick();
        assertFalse(new File(dir, "a.png").exists());
        assertTrue(all(grid, R.id.imageview).isEmpty());
        assertEquals(View.VISIBLE, a.findViewById(R.id.lblnoitem).getVisibility());

        navigate(a.toolbar);
        assertTrue(a.isFinishing());
    }

    // viewer opens at the tapped picture, swipes move between pictures and position, arrow leaves
    @Test
    public void viewer() throws Exception {
        pictures();
        MyGallaryActivity a = Robolectric.buildActivity(MyGallaryActivity.class).setup().get();
        // Taps the second cell (a.png) and starts the viewer with the exact intent the gallery
        // sent.
        all(a.findViewById(R.id.recyclerViewGalleryPhoto), R.id.imageview).get(1).performClick();
        ImageView_Activity v = Robolectric.buildActivity(ImageView_Activity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // Runs the pending main-thread work so the pager has built its pages before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(40, shown(v));
        // A finger moving right (x 50 to 250) goes back one page, from position 1 to 0 and to the
        // 50 px picture. The swipe at 138 goes forward again.
        swipe(v, 50, 250);
        assertEquals(50, shown(v));
        assertEquals(0, v.position);
        swipe(v, 250, 50);
        assertEquals(40, shown(v));
        assertEquals(1, v.position);

        navigate(v.toolbar);
        assertTrue(v.isFinishing());
    }

    /**
     * All three events share downTime t and are spaced 50 ms apart, passing through the midpoint,
     * e.g. 50, 150, 250. This gives the pager a drag with a speed it can turn into a page change.
     */
    private static void swipe(ImageView_Activity v, int from, int to) {
        long t = SystemClock.uptimeMillis();
        v.viewPager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 100, 0));
        v.viewPager.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (from + to) / 2, 100, 0));
        v.viewPager.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, to, 100, 0));
    }

    /**
     * The pager may hold several page views at once, so only the imgDisplay whose parent is
     * visible counts. It returns -1 when no page qualifies.
     */
    private static int shown(ImageView_Activity v) {
        for (View p : all(v.viewPager, R.id.imgDisplay)) if (((View) p.getParent()).getVisibility() == View.VISIBLE) return width((ImageView) p);
        return -1;
    }

    // no save folder: empty label shows; back leaves
    @Test
    public void missingFolderShowsEmptyLabelAndBackLeaves() {
        // No pictures() call here, and setUp has deleted the folder, so the gallery starts with no
        // save folder at all.
        MyGallaryActivity a = Robolectric.buildActivity(MyGallaryActivity.class).setup().get();
        assertTrue(all(a.findViewById(R.id.recyclerViewGalleryPhoto), R.id.imageview).isEmpty());
        assertEquals(View.VISIBLE, a.findViewById(R.id.lblnoitem).getVisibility());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
