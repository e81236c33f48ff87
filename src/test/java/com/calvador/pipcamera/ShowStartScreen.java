/*
 * Launches the start screen and prints its title. It then walks the window's view tree depth-first
 * and prints every visible TextView, buttons included, with its text, indenting two spaces per
 * level.
 */
package com.calvador.pipcamera;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The README's start command: launches the start screen and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class ShowStartScreen {

    @Test
    public void show() {
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        System.out.println("Screen: " + start.getClass().getSimpleName() + " (" + start.getTitle() + ")");
        print(start.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with everything inside it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println(indent + view.getClass().getSimpleName() + " \"" + ((TextView) view).getText() + "\"");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
