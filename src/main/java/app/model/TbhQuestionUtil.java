package app.model;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The TBH questions' colours, and the snapshots of a question saved for sharing. */
public final class TbhQuestionUtil {

    /** The background colours of the questions; a question keeps the one its id picks. */
    static final int[] COLORS = {0xFFFD7CA9, 0xFF5CCCC3, 0xFFFFA95C, 0xFF8C7CFD, 0xFF5CA9FD, 0xFFFD5C5C};

    private TbhQuestionUtil() {
    }

    public static int colorOf(String questionId) {
        return COLORS[Math.floorMod(questionId == null ? 0 : questionId.hashCode(), COLORS.length)];
    }

    /** Saves the bitmap as a PNG of the name in the app's cache; its path, or null when it can't be written. */
    public static String saveImage(Bitmap bitmap, String name) {
        File file = new File(PutongApp.context.getCacheDir(), (name == null || name.isEmpty() ? "tbh" : name) + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) ? file.getAbsolutePath() : null;
        } catch (IOException e) {
            return null;
        }
    }
}
