/*
 * Applies a frame choice: it saves the tapped position under "frame_position", tells the PIP
 * activity to select that frame, and then calls the adapter's a_5.a().
 */
package app.adapters;

import android.view.View;

import app.util.GalleryStore;

public class FrameClickListener implements View.OnClickListener {

    public final FrameAdapter adapter;
    public final int position;

    public FrameClickListener(FrameAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        GalleryStore.putInt(adapter.activity,"frame_position",position);
        adapter.activity.selectFrame(position);
        adapter.a_5.a();
    }
}
