/*
 * Lists frame thumbnails for the PIP screen, with one cell per resource id in frameIds. Each bind
 * reads the stored "frame_position" value and shows the check icon only on the cell whose position
 * matches it. Tapping a cell hands its position to FrameClickListener, which saves the new choice
 * and asks PIPActivity to apply it.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.util.GalleryStore;

import com.calvador.pipcamera.PIPActivity;
import com.calvador.pipcamera.R;

//RecyclerView adapter
public class FrameAdapter extends RecyclerView.f_2 {

    public PIPActivity activity;
    /**
     * These are drawable resource ids, one per cell, and the array length is the item count.
     */
    public int[] frameIds;
    public FrameAdapter(PIPActivity activity, int[] frameIds){
        this.activity = activity;
        this.frameIds = frameIds;
    }

    @Override
    public RecyclerView.c0 b(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item_frame, parent, false);
        return new FrameAdapter.FrameViewHolder(view);
    }

    @Override
    public void b(RecyclerView.c0 viewHolder, int position) {

        FrameAdapter.FrameViewHolder holder = (FrameAdapter.FrameViewHolder) viewHolder;
        // The value is read on each bind, so the highlight always follows the latest stored
        // choice.
        int selectedPosition = GalleryStore.getInt(activity,"frame_position");
        if ( selectedPosition==position){
            holder.selectedIcon.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE keeps the icon's space in the layout, so selected and unselected cells are
            // laid out the same.
            holder.selectedIcon.setVisibility(View.INVISIBLE);
        }
        holder.frameImage.setBackgroundResource(frameIds[position]);
        holder.frameLayout.setOnClickListener(new FrameClickListener(this,position));
    }

    @Override
    public int a() {
        return frameIds.length;
    }

    public static class FrameViewHolder extends RecyclerView.c0 {

        public ImageView frameImage, selectedIcon;
        public RelativeLayout frameLayout;

        public FrameViewHolder(View view) {
            super(view);
            frameImage = view.findViewById(R.id.ivimg);
            selectedIcon = view.findViewById(R.id.ivSelected);
            frameLayout = view.findViewById(R.id.lout_main);
        }
    }
}
