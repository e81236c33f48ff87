/*
 * On click, copies the file at path into the device's media store and offers the returned address
 * through a chooser to apps that accept an image ACTION_SEND; the adapter's context does both
 * steps.
 */
package app.adapters;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.FileNotFoundException;

/**
 * A gallery cell's share button: sends the picture at the path to an app the user chooses.
 */
public class ShareImageListener implements View.OnClickListener {

    public final GalleryAdapter adapter;
    public final String path;

    public ShareImageListener(GalleryAdapter adapter, String path) {
        this.adapter = adapter;
        this.path = path;
    }

    @Override
    public void onClick(View v) {
        try {
            String image = MediaStore.Images.Media.insertImage(adapter.context.getContentResolver(), path, "title", null);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(image));
            adapter.context.startActivity(Intent.createChooser(intent, "Share"));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }
}
