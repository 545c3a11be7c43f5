/*
 * The constructor reads a video file's length, MIME type, codecs, rotation and size with both the
 * platform retriever and FFmpegMediaMetadataRetriever. Any exception or linkage error is reported,
 * and the fields not yet read keep their defaults. path is set only when every read succeeds. Both
 * retrievers are released in finally.
 */
package app.model;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;

import wseemann.media.FFmpegMediaMetadataRetriever;

public final class VideoInfo4 {
    public long duration;
    public int width;
    public int height;
    public String path;
    public String mimeType;
    public String videoCodec;
    public String audioCodec;
    public int rotation;

    public VideoInfo4(String path) {
        MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
        FFmpegMediaMetadataRetriever ffmpegRetriever = null;
        try {
            ffmpegRetriever = new FFmpegMediaMetadataRetriever();
            metadataRetriever.setDataSource(path);
            ffmpegRetriever.setDataSource(path);
            // If the duration is missing, Long.parseLong throws NumberFormatException, which is
            // caught below.
            duration = Long.parseLong(ffmpegRetriever.extractMetadata("duration"));
            mimeType = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            audioCodec = ffmpegRetriever.extractMetadata("audio_codec");
            videoCodec = ffmpegRetriever.extractMetadata("video_codec");
            // On API 16 and older, rotation comes from ffmpeg's "rotate" tag, because the platform
            // rotation key only exists from API 17.
            if (Build.VERSION.SDK_INT <= 16) {
                String cmd = ffmpegRetriever.extractMetadata("rotate");
                if (cmd != null && !cmd.isEmpty())
                    rotation = Integer.parseInt(cmd);
            } else {
                String rotationStr = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);

                if (rotationStr != null)
                    rotation = Integer.parseInt(rotationStr);
            }

            // The size comes from a decoded frame and is swapped for rotations of 90 or 270: a
            // 1920x1080 frame with rotation 90 gives width 1080 and height 1920.
            Bitmap bitmap = metadataRetriever.getFrameAtTime();
            if (bitmap != null) {
                width = bitmap.getWidth();
                height = bitmap.getHeight();
                bitmap.recycle();

                if (rotation == 90 || rotation == 270) {
                    int tmp = width;
                    width = height;
                    height = tmp;
                }
            } else {
                // Fallback when no frame can be decoded: the metadata sizes, not swapped for
                // rotation.
                width = Integer.parseInt(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                height = Integer.parseInt(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            }

            this.path = path;
        } catch (Exception | LinkageError e) {
            // The original error is kept as the cause of the reported exception.
            PutongApp.errorReporter.report(new Exception("VideoInfo exception:" + e.getMessage(), e));

        } finally {
            // The platform release is wrapped in its own try, so the ffmpeg retriever is still
            // released after it.
            try {
                metadataRetriever.release();
            } catch (java.io.IOException e) {
                // nothing is left to free
            }
            if (ffmpegRetriever != null) {
                ffmpegRetriever.release();
            }
        }
    }
}
