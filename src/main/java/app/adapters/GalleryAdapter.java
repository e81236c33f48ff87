/*
 * Shows saved photos, one cell per file path in paths. Binding a cell wires its share and delete
 * buttons to listeners that hold this adapter and the cell's path. It then passes a file URI for
 * that path, together with the cell's image view, to a request obtained from the context. A tap on
 * the cell or on its image goes to the optional GalleryListener.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import c.b.a.k;

import com.calvador.pipcamera.R;
import com.calvador.pipcamera.views.CustomGalleryImageView;

import java.util.ArrayList;
import java.util.List;

//RecyclerView adapter
public class GalleryAdapter extends RecyclerView.f_2 {

    public Context context;
    /**
     * The constructor replaces this empty list with the caller's list, so the removals made by
     * DeleteImageListener also change the caller's list, and its size is the item count.
     */
    public List<String> paths = new ArrayList<String>();

    public GalleryAdapter(Activity activity, ArrayList<String> paths) {

        this.context = activity;
        this.paths = paths;
    }

    @Override
    public RecyclerView.c0 b(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album, parent, false);
        return new GalleryViewHolder(view);

    }

    @Override
    public void b(RecyclerView.c0 viewHolder, int position) {

        final GalleryViewHolder holder = (GalleryViewHolder) viewHolder;
        final String path = paths.get(position);
        System.out.println("emoji_path......................" + path.toString());

        holder.shareButton.setOnClickListener(new ShareImageListener(this, path));

        // The position is fixed at bind time, and the delete listener later removes that index
        // from paths.
        holder.deleteButton.setOnClickListener(new DeleteImageListener(this, path, position));

        k requestManager = c.b.a.b_2.b(context);
        Uri uri = Uri.parse("file:///" + path);
        c.b.a.j requestBuilder = requestManager.c();
        requestBuilder.G = uri;
        requestBuilder.M = true;
        requestBuilder.a(holder.image);
    }

    @Override
    public int a() {
        return paths.size();
    }

    /**
     * This stays null until a caller assigns it, and the holder's click handler checks for null
     * before calling it.
     */
    public GalleryListener listener;

    /**
     * Hears a tap on a cell, with the cell's position.
     */
    public interface GalleryListener {
        void onItemClick(View v, int position);
    }

    public class GalleryViewHolder extends RecyclerView.c0 implements View.OnClickListener {

        public CustomGalleryImageView image;
        public ImageButton shareButton, deleteButton;

        public GalleryViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.imageview);
            shareButton = view.findViewById(R.id.imb_collection_share);
            deleteButton = view.findViewById(R.id.imb_collection_delete);
            view.setTag(view);
            view.setOnClickListener(this);
            // The cell and its image view share one onClick handler, so a tap on either one
            // reaches the listener.
            image.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            if (listener != null) {

                int position = k();
                listener.onItemClick(v, position);

            }
        }
    }
}
