/*
 * Shows the stickers of one category, with one cell per path in stickerPaths. Binding a cell
 * passes its path and the cell's image view to a request built from the edit activity. The cell's
 * click hands its position to StickerClickListener, which loads that sticker and adds it to the
 * edit activity.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import c.b.a.p.n.k;

import com.calvador.pipcamera.EditActivity;
import com.calvador.pipcamera.R;

import app.pipcamera.core.model.AlbumFolder;

import java.util.ArrayList;

//RecyclerView adapter
public class StickerAdapter extends RecyclerView.f_2 {

    public EditActivity activity;

    /**
     * StickerFragment fills this list with stickers.get(id).imagePaths for the chosen category.
     */
    public ArrayList<String> stickerPaths;

    public StickerAdapter(EditActivity activity, ArrayList<String> stickerPaths, String selectedStickerCategory, ArrayList<AlbumFolder> stickers) {
        this.activity = activity;
        this.stickerPaths = stickerPaths;

    }

    @Override
    public RecyclerView.c0 b(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item_sticker, parent, false);
        return new StickerAdapter.StickerViewHolder(view);
    }

    @Override
    public void b(RecyclerView.c0 viewHolder, int position) {

        StickerAdapter.StickerViewHolder holder = (StickerAdapter.StickerViewHolder) viewHolder;
        c.b.a.j requestBuilder = (c.b.a.j) c.b.a.b_2.a(activity).a(stickerPaths.get(position)).a();
        ((c.b.a.j) requestBuilder.a(k.a)).a(holder.stickerImage);

        // The listener reads stickerPaths at click time, using the position fixed here.
        holder.frameLayout.setOnClickListener(new StickerClickListener(this, position));
    }

    @Override
    public int a() {
        // The item count follows the path list, so an empty category gives no cells.
        return stickerPaths.size();
    }

    public static class StickerViewHolder extends RecyclerView.c0 {

        public ImageView stickerImage;
        public RelativeLayout frameLayout;

        public StickerViewHolder(View view) {
            super(view);
            stickerImage = view.findViewById(R.id.ivSticker);
            frameLayout = view.findViewById(R.id.lout_main);
        }
    }
}
