/*
 * Handles a tap on a gallery cell's delete button: it removes the image file if it exists, drops
 * the entry at the stored position from the adapter's path list, and then broadcasts a media scan
 * request for the file.
 */
package app.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.calvador.pipcamera.StartActivity;

import java.io.File;

public class DeleteImageListener implements View.OnClickListener {

    public final GalleryAdapter adapter;
    public final String path;
    public final int position;

    public DeleteImageListener(GalleryAdapter adapter, String path, int position) {
        this.adapter = adapter;
        this.path = path;
        this.position = position;

    }

    @Override
    public void onClick(View v) {

        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }

        adapter.paths.remove(position);
        // The scan request asks the system media index to rescan the path, so the index can notice
        // that the file is gone.
        StartActivity.context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
        adapter.a_5.a();
    }
}
