/*
 * Plain holder for a video's URI, duration, bitrate, width, height and rotation; VideoInfoCopy
 * repeats the same public fields with no logic.
 */
package app.model;

import android.net.Uri;

public class VideoInfo3 {
    public Uri uri;
    public int videoDuration;
    public int videoBitrate;
    public int mVideoWidth;
    public int mVideoHeight;
    public int videoRotation;

    public VideoInfo3() {
    }

    public static final class VideoInfoCopy {
        public Uri uri;
        public int videoDuration;
        public int videoBitrate;
        public int mVideoWidth;
        public int mVideoHeight;
        public int videoRotation;
    }
}
