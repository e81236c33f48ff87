// Stand-in for the shrunk build's static helpers: ads start-up, the camera's preferences, a blur
// and the text shared beside a picture.
package b.t;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import c.c.b.b.a.q.b_2;
import c.c.b.b.a.q.c_2;

public class y {

    /** Starts the ads stand-in, which has nothing to start, and reports it done. */
    public static void a(Context context, c_2 listener) {
        // The listener runs at once on the calling thread, before this method returns, with a bare
        // status object.
        listener.a(new b_2());
    }

    /** The camera screen's preferences, the file it reads the flash mode from. */
    public static SharedPreferences a(Context context) {
        return context.getSharedPreferences("com.desmond.squarecamera", Context.MODE_PRIVATE);
    }

    /** A new copy of the bitmap, box-blurred twice each way with the radius. */
    public static Bitmap a(Bitmap source, int radius) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int pass = 0; pass < 2; pass++) {
            blurLines(pixels, width, height, 1, width, radius);
            blurLines(pixels, height, width, width, 1, radius);
        }
        Bitmap blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        blurred.setPixels(pixels, 0, width, 0, 0, width, height);
        return blurred;
    }

    /** Averages each pixel with the radius pixels either side of it along every line. */
    private static void blurLines(int[] pixels, int length, int lines, int step, int lineStep, int radius) {
        int[] line = new int[length];
        for (int l = 0; l < lines; l++) {
            int start = l * lineStep;
            for (int i = 0; i < length; i++) {
                line[i] = pixels[start + i * step];
            }
            long[] sum = new long[4];
            for (int i = -radius - 1; i < radius; i++) {
                add(sum, line[Math.max(0, Math.min(length - 1, i))], 1);
            }
            for (int i = 0; i < length; i++) {
                add(sum, line[Math.min(length - 1, i + radius)], 1);
                add(sum, line[Math.max(0, i - radius - 1)], -1);
                int n = 2 * radius + 1;
                pixels[start + i * step] = (int) (sum[0] / n) << 24 | (int) (sum[1] / n) << 16
                        | (int) (sum[2] / n) << 8 | (int) (sum[3] / n);
            }
        }
    }

    private static void add(long[] sum, int color, int sign) {
        sum[0] += sign * (color >>> 24);
        sum[1] += sign * (color >> 16 & 0xff);
        sum[2] += sign * (color >> 8 & 0xff);
        sum[3] += sign * (color & 0xff);
    }

    /** The text shared beside a picture. */
    public static String f(String appName) {
        return "Made with " + appName;
    }
}
