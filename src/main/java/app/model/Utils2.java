/*
 * Static helpers for float comparison, clamping, asset loading and a monotonic clock. Failures are
 * logged only when DEBUG is set.
 */
package app.model;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;

import java.io.IOException;
import java.io.InputStream;

public final class Utils2 {
    /**
     * When false, every caught exception in these helpers is silently dropped.
     */
    public static boolean DEBUG = false;

    public static boolean nearlyEquals(float a, float b) {
        // Uses a fixed absolute tolerance, so 1.000001 equals 1, while very small values all
        // compare equal.
        return Math.abs(a - b) < 0.00001f;
    }

    public static boolean isZero(float a) {
        return nearlyEquals(a, 0);
    }

    /**
     * Returns null for a null context, missing assets or any exception while opening or decoding.
     * The stream is closed in the finally block on every path, including the successful return.
     */
    public static Bitmap loadAssetBitmap(Context context, String filename) {
        if (context == null) return null;
        AssetManager asset = context.getAssets();
        if (asset != null) {
            InputStream is = null;
            try {
                is = asset.open(filename);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                return bitmap;
            } catch (Exception e) {
                if (DEBUG) e.printStackTrace();
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (Exception e) {
                        if (DEBUG) e.printStackTrace();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns null for a null context, missing assets or an open failure. Closing the returned
     * descriptor is the caller's job.
     */
    public static AssetFileDescriptor openAssetFd(Context context, String filename) {
        AssetManager a = null;
        if (context == null) return null;
        AssetFileDescriptor afd = null;
        if ((a = context.getAssets()) != null) {
            try {
                afd = a.openFd(filename);
            } catch (IOException e) {
                if (DEBUG) e.printStackTrace();
            }
        }
        return afd;
    }

    public static boolean isBetween(float value, float a, float b) {
        // Both ends count, within tolerance, so isBetween(1.000001f, 0, 1) is true. The strict
        // middle test assumes a is at most b; if a exceeds b, only values near an end match.
        return nearlyEquals(value, a) || nearlyEquals(value, b) || (value > a) && (value < b);
    }

    public static long getTime() {
        // Milliseconds since boot, including time spent asleep. Changes to the wall clock do not
        // affect it, so differences between calls are reliable.
        return SystemClock.elapsedRealtime();
    }

    public static void logError(Exception e) {
        if (DEBUG) {
            e.printStackTrace();
        }
    }



    /**
     * The limits may come in either order. clamp(5, 3, 1) sorts them to min 1 and max 3 and
     * returns 3. A NaN input fails both comparisons and comes back unchanged.
     */
    public static float clamp(float p, float limitA, float limitB) {
        float min, max;
        if (limitA > limitB) {
            min = limitB;
            max = limitA;
        } else {
            min = limitA;
            max = limitB;
        }
        if (p > max) {
            return max;
        } else if (p < min) {
            return min;
        } else {
            return p;
        }
    }
}
