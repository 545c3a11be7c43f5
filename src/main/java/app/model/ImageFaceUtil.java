/*
 * Decides whether an image file lacks a face, using the platform FaceDetector. isBlankImage
 * decodes the file, counts a failed decode as blank, and otherwise asks hasFace. hasFace searches
 * the bitmap as it is and, only when nothing is found, searches once more on a padded copy.
 */
package app.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.media.FaceDetector;

public final class ImageFaceUtil {
    // Returns true when the file cannot be decoded or no face is found in it.
    public static boolean isBlankImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // FaceDetector accepts only RGB_565 bitmaps, so the file is decoded straight into that
        // format.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            // Decodes again at half width and half height, a quarter of the pixels, e.g. 4000x3000
            // becomes 2000x1500.
            options.inSampleSize = 2;
            bitmap = BitmapFactory.decodeFile(path, options);
        }

        if (bitmap == null) {
            return true;
        } else {
            boolean found = hasFace(bitmap);
            return !found;
        }
    }

    public static boolean hasFace(Bitmap bitmap) {
        // The detector is built for this bitmap's exact size and finds at most three faces; any
        // count above zero means a face was found.
        FaceDetector detector = new FaceDetector(bitmap.getWidth(), bitmap.getHeight(), 3);
        FaceDetector.Face[] faces = new FaceDetector.Face[3];
        boolean found = detector.findFaces(bitmap, faces) > 0;
        if (!found) {
            // Retry with the image shrunk into the centre half of a white canvas.
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Bitmap padded = Bitmap.createBitmap(width, height, bitmap.getConfig());
            Canvas canvas = new Canvas(padded);
            canvas.drawColor(-1);
            // The padded copy has the same size and config, so the same detector is reused; the
            // target rect is the middle half of each side, e.g. 400x300 gives (100,75) to
            // (300,225).
            canvas.drawBitmap(bitmap, null, new RectF(width / 4, height / 4, width - width / 4, height - height / 4), null);
            FaceDetector.Face[] paddedFaces = new FaceDetector.Face[3];
            found = detector.findFaces(padded, paddedFaces) > 0;
        }

        return found;
    }
}
