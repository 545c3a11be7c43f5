/*
 * Static bitmap and text helpers: squaring and rounding a bitmap, shortening text with an ellipsis
 * to fit a pixel width, cropping to a rectangle, and encoding to JPEG bytes. Each one returns
 * either a new object or its input.
 */
package app.model;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextPaint;

import java.io.ByteArrayOutputStream;

public final class BitmapUtil {

    // Cắt phần vuông ở giữa ảnh, co giãn về size x size và bo góc
    public static Bitmap createRoundedSquareBitmap(Bitmap bitmap, int size, int cornerRadius) {
        if (bitmap == null) {
            throw new NullPointerException("Bitmap can't be null");
        }
        float width = (float) bitmap.getWidth();
        float height = (float) bitmap.getHeight();
        float offsetY = 0.0f;
        float offsetX = 0.0f;
        // Example: a 400x300 bitmap gives offsetX 50 and a side of 300, so the middle 300x300 is
        // kept; a portrait or square bitmap keeps its width as the side and is centred vertically.
        if (width > height) {
            offsetX = (width - height) / 2.0f;
            width = height;
        } else {
            offsetY = (height - width) / 2.0f;
        }
        // Scale maps the square side onto size; a side of 300 and a size of 100 give one third.
        float scale = (((float) size) * 1.0f) / width;
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // Passing true for filter smooths the scaled pixels.
        Bitmap croppedBitmap = Bitmap.createBitmap(bitmap, (int) offsetX, (int) offsetY, (int) width, (int) width, matrix, true);
        BitmapShader bitmapShader = new BitmapShader(croppedBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // ARGB_8888 keeps alpha, so the corners outside the rounded rectangle stay transparent.
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(bitmapShader);
        canvas.drawRoundRect(new RectF(0.0f, 0.0f, (float) size, (float) size), (float) cornerRadius, (float) cornerRadius, paint);
        return result;
    }

    // Cắt chuỗi và thêm "..." sao cho vừa với độ rộng cho trước
    public static String ellipsize(String text, int maxWidth, TextPaint textPaint) {
        if (text == null || maxWidth <= 0 || text.length() <= 0) {
            return text;
        }
        String fitted = text;
        // Grows the prefix one character at a time and keeps the last candidate that fits.
        // Example: if "abc..." fits but "abcd..." does not, the method returns "abc...". If even
        // one character plus "..." is too wide, the text comes back unchanged.
        for (int end = 1; end < text.length(); end++) {
            StringBuilder sb = new StringBuilder();
            sb.append(text.substring(0, end));
            sb.append("...");
            String candidate = sb.toString();
            if (textPaint.measureText(candidate) > ((float) maxWidth)) {
                break;
            }
            fitted = candidate;
        }
        return fitted;
    }
    /**
     * The part of bitmap inside rect, clamped to the bitmap's bounds; the bitmap itself when the
     * clamped area is empty.
     */
    public static Bitmap crop(Bitmap bitmap, RectF rect) {
        // The int casts truncate. Example: rect (-10, 20.7, 500, 80) on a 200x100 bitmap gives a
        // 200x60 crop whose top-left corner is (0, 20).
        int left = Math.max(0, (int) rect.left);
        int top = Math.max(0, (int) rect.top);
        int right = Math.min(bitmap.getWidth(), (int) rect.right);
        int bottom = Math.min(bitmap.getHeight(), (int) rect.bottom);
        if (right <= left || bottom <= top) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    /** The bitmap as JPEG bytes, or null for a missing or recycled bitmap. */
    public static byte[] toBytes(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // 100 is the highest JPEG quality, and the in-memory stream needs no closing.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }
}
