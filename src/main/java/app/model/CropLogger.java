package app.model;

import android.util.Log;

/**
 * Debug log of the cropper's image loads; written only when the "Cropper" tag is set loggable at
 * debug level.
 */
final class CropLogger {
    private static final String TAG = "Cropper";

    private CropLogger() {
    }

    static void d(String format, Object... args) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, String.format(format, args));
        }
    }
}
