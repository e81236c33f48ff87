/*
 * Opens the privacy screen the way a user would, through the start screen's button, and builds it
 * from the intent that was actually sent. It then checks the toolbar title and the statement text,
 * and that the toolbar's arrow closes the screen.
 */
package com.calvador.pipcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Priavcy_WebviewTest {

    @Test
    public void privacyButtonShowsTheStatementAndTheArrowCloses() {
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        start.findViewById(R.id.btnPrivacy).performClick();
        Priavcy_Webview privacy = Robolectric.buildActivity(Priavcy_Webview.class,
                shadowOf(start).getNextStartedActivity()).setup().get();

        Toolbar toolbar = privacy.findViewById(R.id.toolbar);
        assertEquals("Privacy", toolbar.getTitle().toString());
        TextView statement = privacy.findViewById(R.id.privacy_text);
        assertTrue(statement.isShown());
        assertEquals(privacy.getString(R.string.privacy_text), statement.getText().toString());

        // Only direct children of the toolbar are searched; every ImageButton among them is
        // clicked, and the arrow is expected to be one of them.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        assertTrue(privacy.isFinishing());
    }
}
