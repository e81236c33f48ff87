/*
 * Applies a frame choice on the main screen: it stores the tapped position as "frame_position",
 * calls MainActivity.setFrame with it, and then calls the adapter's a_5.a().
 */
package app.adapters;

import android.view.View;

import app.util.GalleryStore;

public class MainFrameClickListener implements View.OnClickListener {

    public final MainFrameAdapter adapter;
    public final int position;

    public MainFrameClickListener(MainFrameAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        GalleryStore.putInt(adapter.activity,"frame_position",position);
        adapter.activity.setFrame(position);
        adapter.a_5.a();
    }
}
