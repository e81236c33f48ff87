/*
 * End-to-end Robolectric tests that pass intents between screens by hand. Each screen is built
 * from the intent the previous one started, and results are fed back with receiveResult, so the
 * chain of finishes can be checked without a real activity stack.
 */
package com.calvador.pipcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.util.AppConstants;
import app.util.GalleryStore;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FlowTest {

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void pipThenEditorSaveOneFileThatMyCreationListsAndHomeGoesBackToStart() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        File folder = new File(AppConstants.SAVE_DIR);
        File[] old = folder.listFiles();
        // Empties SAVE_DIR so the one-file count below sees only this run's save.
        for (int i = 0; old != null && i < old.length; i++) old[i].delete();
        // Creating StartActivity first fills its static context field before the other screens
        // run.
        Robolectric.setupActivity(StartActivity.class);

        PIPActivity pip = open(PIPActivity.class, new Intent().putExtra("path",
                PIPActivityTest.file(PIPActivityTest.photo(120, 160, true, 0))));
        // performIdentifierAction runs the menu item's handler as a tap would; idling lets the
        // save and the next start finish.
        assertTrue(pip.toolbar.getMenu().performIdentifierAction(R.id.iv_apply, 0));
        shadowOf(Looper.getMainLooper()).idle();
        Intent toEditor = shadowOf(pip).getNextStartedActivity();
        EditActivity edit = open(EditActivity.class, toEditor);
        assertTrue(edit.toolbar.getMenu().performIdentifierAction(R.id.iv_apply, 0));
        shadowOf(Looper.getMainLooper()).idle();
        Intent toSave = shadowOf(edit).getNextStartedActivity();

        String saved = toSave.getStringExtra("img");
        // The editor saves over the very file PIP handed it, so the two screens together leave
        // exactly one file.
        assertEquals(toEditor.getStringExtra("path"), saved);
        assertEquals(1, folder.listFiles().length);
        open(MyGallaryActivity.class, new Intent());
        // After My Creation opens, GalleryStore.imagePaths holds just the saved file.
        assertEquals(saved, GalleryStore.imagePaths.get(0));
        assertEquals(1, GalleryStore.imagePaths.size());

        SaveActivity save = open(SaveActivity.class, toSave);
        // Home finishes the save screen with RESULT_OK. receiveResult plays that result back into
        // the editor, and the editor's result back into PIP; each one finishes in turn, and the
        // editor returns no result data.
        assertTrue(save.toolbar.getMenu().performIdentifierAction(R.id.iv_home, 0));
        assertEquals(Activity.RESULT_OK, shadowOf(save).getResultCode());
        shadowOf(edit).receiveResult(toSave, shadowOf(save).getResultCode(), shadowOf(save).getResultIntent());
        assertTrue(edit.isFinishing());
        assertNull(shadowOf(edit).getResultIntent());
        shadowOf(pip).receiveResult(toEditor, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertTrue(pip.isFinishing());
    }

    @Test
    public void frameChosenOnTheCameraIsMarkedInThePipList() throws Exception {
        // Calls the other class's setup directly to register the shadow cameras before
        // MainActivity opens.
        new MainActivityTest().cameras();
        MainActivity camera = open(MainActivity.class, new Intent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        List<View> cells = new ArrayList<>();
        MainActivityTest.cells(camera.gridFrame, cells);
        // The frame picked on the camera screen, cell 2, is the only cell marked in PIP's list.
        cells.get(2).performClick();

        PIPActivity pip = open(PIPActivity.class, new Intent().putExtra("path",
                PIPActivityTest.file(PIPActivityTest.photo(120, 160, true, 0))));
        cells.clear();
        MainActivityTest.cells(pip.recyclerView, cells);
        for (int i = 0; i < cells.size(); i++) {
            assertEquals(i == 2, cells.get(i).findViewById(R.id.ivSelected).getVisibility() == View.VISIBLE);
        }
    }
}
