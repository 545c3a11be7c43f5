package app.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.Log;

import java.util.Collection;

public final class Utils {
    private static final String TAG = "Utils";

    private Utils() {
    }

    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Draws the bitmap into a new width x height bitmap, cropped from its center so that it fills
     * the size without stretching, and blends the color over it in overlay mode.
     */
    public static Bitmap applyColorOverlay(Bitmap bitmap, int width, int height, int color) {
        Bitmap result = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        int srcWidth = bitmap.getWidth();
        int srcHeight = bitmap.getHeight();
        // The source region keeps the target's aspect ratio and is centered in the bitmap.
        Rect src;
        if ((long) srcWidth * result.getHeight() > (long) srcHeight * result.getWidth()) {
            int w = (int) ((long) srcHeight * result.getWidth() / result.getHeight());
            src = new Rect((srcWidth - w) / 2, 0, (srcWidth + w) / 2, srcHeight);
        } else {
            int h = (int) ((long) srcWidth * result.getHeight() / result.getWidth());
            src = new Rect(0, (srcHeight - h) / 2, srcWidth, (srcHeight + h) / 2);
        }
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bitmap, src, new Rect(0, 0, result.getWidth(), result.getHeight()), paint);
        canvas.drawColor(color, PorterDuff.Mode.OVERLAY);
        return result;
    }

    public static void logError(Throwable error) {
        Log.e(TAG, String.valueOf(error), error);
    }
}
