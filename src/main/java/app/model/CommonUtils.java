package app.model;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Bitmap helpers for cards.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    /**
     * A width x height bitmap filled with color, the source drawn over it centre-cropped, with the
     * corners rounded by radius px. A size of 0 or less gives the source unchanged.
     */
    public static Bitmap createBackgroundBitmap(Bitmap source, int width, int height, int color, int radius) {
        if (width <= 0 || height <= 0) {
            return source;
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        RectF bounds = new RectF(0, 0, width, height);
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        fill.setColor(color);
        canvas.drawRoundRect(bounds, radius, radius, fill);
        // The larger ratio covers both sides; the overflow is split evenly.
        float scale = Math.max(width * 1f / source.getWidth(), height * 1f / source.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((width - source.getWidth() * scale) / 2f, (height - source.getHeight() * scale) / 2f);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        Paint image = new Paint(Paint.ANTI_ALIAS_FLAG);
        image.setShader(shader);
        canvas.drawRoundRect(bounds, radius, radius, image);
        return result;
    }
}
