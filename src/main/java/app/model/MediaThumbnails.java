package app.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Small JPEG copies of a picture for upload, written to the app's cache directory. The caller
 * deletes the file once it is sent.
 */
public final class MediaThumbnails {
    private static final String TAG = "MediaThumbnails";

    private MediaThumbnails() {
    }

    /**
     * The picture at uri scaled to fit within maxWidth x maxHeight, keeping its proportions, as a
     * new JPEG file; null when it cannot be read or written.
     */
    public static File create(Context context, Uri uri, int maxWidth, int maxHeight) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decodeBitmap(context, uri, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        // Decodes at the largest power-of-two reduction that still covers the target size.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outWidth / (options.inSampleSize * 2) >= maxWidth
                && bounds.outHeight / (options.inSampleSize * 2) >= maxHeight) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded = decodeBitmap(context, uri, options);
        if (decoded == null) {
            return null;
        }
        float scale = Math.min(1.0f, Math.min((float) maxWidth / decoded.getWidth(), (float) maxHeight / decoded.getHeight()));
        Bitmap scaled = scale < 1.0f
                ? Bitmap.createScaledBitmap(decoded, Math.max(1, Math.round(decoded.getWidth() * scale)),
                        Math.max(1, Math.round(decoded.getHeight() * scale)), true)
                : decoded;
        FileOutputStream out = null;
        try {
            File file = File.createTempFile("thumb", ".jpg", context.getCacheDir());
            out = new FileOutputStream(file);
            scaled.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (IOException e) {
            RenderLog.logThrowable(TAG, e);
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            if (scaled != decoded) {
                scaled.recycle();
            }
            decoded.recycle();
        }
    }

    private static Bitmap decodeBitmap(Context context, Uri uri, BitmapFactory.Options options) {
        InputStream in = null;
        try {
            if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
                return BitmapFactory.decodeFile(uri.getPath(), options);
            }
            in = context.getContentResolver().openInputStream(uri);
            return in == null ? null : BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | SecurityException e) {
            RenderLog.logThrowable(TAG, e);
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
