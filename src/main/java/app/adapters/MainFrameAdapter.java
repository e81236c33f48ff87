/*
 * Lists frame thumbnails for the main screen, with one cell per resource id in frameIds. Each bind
 * compares the cell's position with the stored "frame_position" value to show or hide the check
 * icon. Tapping a cell passes its position to MainFrameClickListener, which stores the choice and
 * asks MainActivity to set that frame.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.util.GalleryStore;

import com.calvador.pipcamera.MainActivity;
import com.calvador.pipcamera.R;

//RecyclerView adapter
public class MainFrameAdapter extends RecyclerView.f_2 {

    public MainActivity activity;
    /**
     * These are drawable resource ids, one per cell, and their count is the item count.
     */
    public int[] frameIds;
    public MainFrameAdapter(MainActivity activity, int[] frameIds){
        this.activity = activity;
        this.frameIds = frameIds;
    }

    @Override
    public RecyclerView.c0 b(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item_frame, parent, false);
        return new MainFrameViewHolder(view);
    }

    @Override
    public void b(RecyclerView.c0 viewHolder, int position) {

        MainFrameViewHolder holder = (MainFrameViewHolder) viewHolder;
        // The value is read from the store on each bind, so a new choice shows once the cells are
        // bound again.
        int selectedPosition = GalleryStore.getInt(activity,"frame_position");
        if ( selectedPosition==position){
            holder.selectedIcon.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE keeps the icon's space, so the cell size does not change with the
            // selection.
            holder.selectedIcon.setVisibility(View.INVISIBLE);
        }
        holder.frameImage.setBackgroundResource(frameIds[position]);
        holder.frameLayout.setOnClickListener(new MainFrameClickListener(this,position));
    }

    @Override
    public int a() {
        return frameIds.length;
    }

    public static class MainFrameViewHolder extends RecyclerView.c0 {

        public ImageView frameImage, selectedIcon;
        public RelativeLayout frameLayout;

        public MainFrameViewHolder(View view) {
            super(view);
            frameImage = view.findViewById(R.id.ivimg);
            selectedIcon = view.findViewById(R.id.ivSelected);
            frameLayout = view.findViewById(R.id.lout_main);
        }
    }
}
