package app.model;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

/**
 * What a local video file says about itself: its length in milliseconds, its frame size, how far
 * it is turned and its type. A file that cannot be read leaves every value at 0 or null.
 */
public final class VideoMetadata {
    public final String path;
    public long duration;
    public int width;
    public int height;
    public int rotation;
    public String mimeType;
    /** The audio track's codec; the platform's retriever does not tell it, so it stays null. */
    public String audioCodec;

    public VideoMetadata(String path) {
        this.path = path;
        if (TextUtils.isEmpty(path)) {
            return;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            this.duration = parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            this.width = (int) parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            this.height = (int) parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            this.rotation = (int) parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            this.mimeType = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
        } catch (RuntimeException e) {
            // An unreadable file keeps the zero values.
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // Nothing more to free.
            }
        }
    }

    private static long parseLong(String value) {
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
