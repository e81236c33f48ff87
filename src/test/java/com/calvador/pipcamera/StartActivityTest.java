/*
 * Clicks each start-screen button and checks which screen it opens. Camera, creations and privacy
 * start their activities directly. Gallery starts a request for a picked image, and the test feeds
 * a result back to that request. The picked Uri must then reach PIPActivity as the path extra.
 */
package com.calvador.pipcamera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void eachButtonOpensItsScreen() {
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        ShadowActivity shadow = shadowOf(start);

        // The two arrays pair up by index: each button must start the screen at the same position.
        int[] buttons = {R.id.btnCamera, R.id.btnMyCreation, R.id.btnPrivacy};
        Class<?>[] screens = {MainActivity.class, MyGallaryActivity.class, Priavcy_Webview.class};
        for (int i = 0; i < buttons.length; i++) {
            start.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        }

        start.findViewById(R.id.btnGallery).performClick();
        // The gallery button starts an activity for a result, so the intent appears in the
        // for-result queue and not in getNextStartedActivity.
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());

        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Delivers RESULT_OK with the picked Uri to the start screen's result handler, which must
        // then start PIPActivity with that Uri as a string.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        Intent pip = shadow.getNextStartedActivity();
        assertEquals(PIPActivity.class.getName(), pip.getComponent().getClassName());
        assertEquals(picked.toString(), pip.getStringExtra("path"));
    }
}
