/*
 * Shows one sticker category in a two-row grid that scrolls horizontally. The arguments carry the
 * category index as the string "id" and the full category list as "mylist". a(Bundle) stores both
 * values, and a(LayoutInflater, ...) then uses them to give StickerAdapter that category's
 * imagePaths.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.StickerAdapter;
import app.pipcamera.core.model.AlbumFolder;

import com.calvador.pipcamera.EditActivity;
import com.calvador.pipcamera.R;

import java.util.ArrayList;

public class StickerFragment extends Fragment {

    public RecyclerView recyclerView;
    public String stickerId;
    public GridLayoutManager layoutManager;
    public ArrayList<AlbumFolder> stickers;
    public View rootView;

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        Bundle bundle = this.g_2;
        // When this bundle is null, stickerId and stickers stay null.
        if (bundle != null) {
            stickerId = bundle.getString("id");
            stickers = (ArrayList<AlbumFolder>) this.g_2.getSerializable("mylist");
        }
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_sticker, container, false);
        recyclerView = rootView.findViewById(R.id.gridSticker);
        layoutManager = new GridLayoutManager(g(), 2, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // stickerId must be a decimal index within the list, so "2" selects stickers.get(2). The
        // host activity must also be an EditActivity for the cast to work.
        recyclerView.setAdapter(new StickerAdapter(((EditActivity) g()), stickers.get(Integer.parseInt(stickerId)).imagePaths, stickerId, stickers));

        return rootView;
    }

}
