/*
 * Writes a 40x30 magenta PNG into the save folder and also puts that bitmap in GalleryStore.image,
 * then opens SaveActivity with the path. It checks the shown picture and the share intent aimed at
 * each app. It also checks the generic share, the toast when nothing can handle a share, and that
 * home finishes with RESULT_OK.
 */
package com.calvador.pipcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import app.util.AppConstants;
import app.util.GalleryStore;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveActivityTest {

    @Test
    public void showsTheSavedPictureAndSendsItToEachApp() throws Exception {
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.MAGENTA);
        new File(AppConstants.SAVE_DIR).mkdirs();
        String path = AppConstants.SAVE_DIR + "saved.png";
        try (FileOutputStream out = new FileOutputStream(path)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The file and the static bitmap hold the same picture, so the display checks hold
        // whichever one the screen uses.
        GalleryStore.image = picture;
        SaveActivity save = Robolectric.buildActivity(SaveActivity.class,
                new Intent().putExtra("img", path)).setup().get();

        Bitmap shown = ((BitmapDrawable) ((ImageView) save.findViewById(R.id.ivImg)).getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(Color.MAGENTA, shown.getPixel(5, 5));

        // The two arrays pair up by index: each button must send to the package at the same
        // position.
        int[] buttons = {R.id.lout_insta, R.id.lout_twitter, R.id.lout_facebook, R.id.lout_whatsapp};
        String[] apps = {"com.instagram.android", "com.twitter.android", "com.facebook.katana", "com.whatsapp"};
        for (int i = 0; i < buttons.length; i++) {
            save.findViewById(buttons[i]).performClick();
            Intent sent = shadowOf(save).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals(apps[i], sent.getPackage());
            assertEquals("image/*", sent.getType());
            assertNotNull(sent.getParcelableExtra(Intent.EXTRA_STREAM));
            assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("PIP Camera"));
        }

        save.findViewById(R.id.lout_more).performClick();
        Intent more = shadowOf(save).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, more.getAction());
        // The More button sends with no package, leaving the choice of app open.
        assertEquals(null, more.getPackage());

        // From here Robolectric throws ActivityNotFoundException when no installed activity
        // matches an intent. The Instagram share must then end in the toast instead of an error.
        shadowOf(save.getApplication()).checkActivities(true);
        save.findViewById(R.id.lout_insta).performClick();
        assertEquals("Not any app to handle this function", ShadowToast.getTextOfLatestToast());

        // Calls the handler directly with a fake item instead of clicking a menu.
        save.onOptionsItemSelected(new RoboMenuItem(R.id.iv_home));
        assertTrue(save.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(save).getResultCode());
    }
}
