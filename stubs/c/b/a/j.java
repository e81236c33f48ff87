// Stand-in for Glide's RequestBuilder: decodes its model (a file path, an asset address, or a
// file or content Uri) into a Bitmap and shows it in a view or hands it to a target.
package c.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class j<T> {

    private static final String ASSETS = "file:///android_asset/";

    /** The model. */
    public Object G;
    /** Whether the model is set. */
    public boolean M;
    private final Context context;

    j(Context context) {
        this.context = context;
    }

    public j<T> a(String model) {
        G = model;
        M = true;
        return this;
    }

    /** The center-crop option: the views crop themselves. */
    public j<T> a() {
        return this;
    }

    /** The disk cache option: nothing is cached. */
    public j<T> a(c.b.a.p.n.k strategy) {
        return this;
    }

    /** The skip-memory-cache option: nothing is cached. */
    public j<T> a(boolean skipMemoryCache) {
        return this;
    }

    /**
     * Decodes on the calling thread at full size and sets the bitmap at once; Glide loads in the
     * background and downsamples to the view's size.
     */
    public void a(ImageView view) {
        Bitmap bitmap = decode();
        // On failure the view keeps its old image.
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }

    public void a(c.b.a.t.j.g target) {
        Bitmap bitmap = decode();
        if (bitmap != null) {
            target.a(bitmap, null);
        }
    }

    private Bitmap decode() {
        if (!M || G == null) {
            return null;
        }
        String model = G.toString();
        if (model.startsWith(ASSETS)) {
            try (InputStream in = context.getAssets().open(model.substring(ASSETS.length()))) {
                return BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                return null;
            }
        }
        Uri uri = Uri.parse(model);
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return BitmapFactory.decodeFile(uri.getScheme() == null ? model : uri.getPath());
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
