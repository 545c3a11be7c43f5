/*
 * Provides two static helpers: one reads the device's real display metrics and caches them in a
 * static field for all later calls, the other reads a media file's duration from its metadata and
 * returns 0 when that fails.
 */
package app.model;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public final class DisplayUtils2 {

    @TargetApi(17)
    public static DisplayMetrics getDisplayMetrics(Context context) {
        // The cache is filled only on the first call, so later calls ignore their context and
        // return the same object, whose values never update.
        if (displayMetrics == null) {
            displayMetrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getRealMetrics(displayMetrics);
        }

        return displayMetrics;
    }

    private static DisplayMetrics displayMetrics;

    public static long getDuration(String videoPath) {
        long duration;
        MediaMetadataRetriever mMetadataRetriever = new MediaMetadataRetriever();
        try {
            mMetadataRetriever.setDataSource(videoPath);
            duration = Long.parseLong(mMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception ex) {
            duration = 0;
        } finally {
            try {
                mMetadataRetriever.release();
            } catch (Exception ignored) {
            }
        }
        return duration;
    }
}
