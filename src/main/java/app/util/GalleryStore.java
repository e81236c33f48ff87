/*
 * Static state shared by the screens: image and imagePaths live only in memory while the process
 * runs, while getInt and putInt use one private preferences file named by PREFS, so those ints
 * survive restarts.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * What the screens share: ints kept per key across screens and restarts, the last saved picture
 * and the saved pictures' paths.
 */
public class GalleryStore {

    public static final String PREFS = "gallery_store";

    /** The picture the editor saved last, which the share buttons send. */
    public static Bitmap image;

    /** The saved pictures, as the gallery lists them and the viewer pages through them. */
    public static ArrayList<String> imagePaths = new ArrayList<>();

    /** Nothing to prepare: the ints live in the context's preferences, the rest in memory. */
    public static void init(Context appContext) {
    }

    public static int getInt(Context context, String key) {
        // A key that was never stored reads as 0.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(key, 0);
    }

    public static void putInt(Context context, String key, int value) {
        // apply writes to disk in the background, but a getInt straight afterwards already sees
        // the new value.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
}
