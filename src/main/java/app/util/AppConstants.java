package app.util;

import android.os.Environment;

import com.calvador.pipcamera.R;

/**
 * The frames, the save folder and the sticker folders. The frame arrays share their indexes.
 */
public final class AppConstants {

    /** Frame thumbnails, one per frame list cell. */
    public static final int[] frameIds = {R.drawable.frame_thumb_1, R.drawable.frame_thumb_2, R.drawable.frame_thumb_3};

    /** Frame overlays: the frame drawn over the photo, transparent in its window. */
    public static final int[] frameBackgrounds = {R.drawable.frame_overlay_1, R.drawable.frame_overlay_2, R.drawable.frame_overlay_3};

    /** Frame masks: opaque where the sharp photo shows. */
    public static final int[] frameMasks = {R.drawable.frame_mask_1, R.drawable.frame_mask_2, R.drawable.frame_mask_3};

    /** The folder that the PIP screen and the editor save into and My Creation lists. */
    public static final String SAVE_DIR = Environment.getExternalStorageDirectory() + "/PIP Camera/";

    /** The sticker folders in the app's assets. */
    public static final String[] ASSET_FOLDERS = {"stickers_shapes", "stickers_faces"};
}
