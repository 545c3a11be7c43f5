package app.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Blurs a picture for a background: a box blur of the given radius, then a wash of the given
 * colour over it.
 */
public final class BlurUtils {

    private BlurUtils() {
    }

    public static Bitmap blur(Bitmap source, int color, int radius) {
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (radius > 0 && width > 0 && height > 0) {
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            int[] buffer = new int[pixels.length];
            boxPass(pixels, buffer, width, height, radius, width, 1);
            boxPass(buffer, pixels, height, width, radius, 1, width);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        }
        new Canvas(bitmap).drawColor(color);
        return bitmap;
    }

    /** One direction of the box blur: each line of length {@code length}, {@code lines} lines. */
    private static void boxPass(int[] in, int[] out, int length, int lines, int radius, int lineStep, int step) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int p = in[base + k * step];
                    a += p >>> 24;
                    r += (p >> 16) & 0xFF;
                    g += (p >> 8) & 0xFF;
                    b += p & 0xFF;
                    count++;
                }
                out[base + i * step] = ((a / count) << 24) | ((r / count) << 16) | ((g / count) << 8) | (b / count);
            }
        }
    }
}
