/*
 * Forwards a click to the held activity's onBackPressed, so the toolbar arrow and the back key end
 * the screen through one method.
 */
package app;

import android.view.View;

import com.calvador.pipcamera.MyGallaryActivity;

/**
 * The gallery toolbar's navigation click: leaves the screen as back does.
 */
public class BackClickListener implements View.OnClickListener {

    public final MyGallaryActivity activity;

    public BackClickListener(MyGallaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
