/*
 * Reads a video file's metadata into a Video object using a software retriever, in three variants:
 * basic (duration and size), with rotation and frame rate, or with width and height swapped for
 * portrait rotations. Each variant creates its own retriever and releases it in a finally block.
 * Failures are logged and reported by a false return, while the Video keeps whatever fields were
 * set before the error.
 */
package app.model;

import android.text.TextUtils;

import com.talvetra.moment.mediautils.VideoDataRetrieverBySoft;
import com.p1.mobile.putong.newui.camera.momosdk.Video;

public final class VideoInfoReader {
    public static final boolean readVideoInfoWithRotation(Video video) {
        String path = video.path;
        if (TextUtils.isEmpty(path)) {
            // An empty or null path throws at once instead of returning false.
            throw new NullPointerException("Video path cannot be null.");
        } else {
            boolean success = false;
            VideoDataRetrieverBySoft retriever = new VideoDataRetrieverBySoft();

            try {
                if (retriever.init(path)) {
                    // The retriever's duration is divided by 1000 before it is stored.
                    video.duration = retriever.getDuration() / 1000L;
                    video.width = retriever.getWidth();
                    video.height = retriever.getHeight();
                    video.rotation = retriever.getRotation();
                    video.frameRate = retriever.getFrameRate();
                    success = true;
                }
            } catch (Throwable e) {
                Logger logger = Logger.getInstance();
                String tag = logger.tag;
                logger.e(logger.tag, tag, e);
            } finally {
                retriever.release();
            }

            return success;
        }
    }

    public static boolean readVideoInfoSwapped(Video video) {
        boolean result = readVideoInfoWithRotation(video);
        // The swap runs even when reading failed, using whatever rotation the Video already held.
        // Example: a 1920x1080 video with rotation 90 ends up with width 1080 and height 1920.
        if (video.rotation == 90 || video.rotation == 270) {
            int width = video.width;
            video.width = video.height;
            video.height = width;
        }
        return result;
    }

    /**
     * Same as the rotation variant, but rotation and frame rate are left unchanged on the Video.
     */
    public static final boolean readVideoBasicInfo(Video video) {
        String path = video.path;
        if (TextUtils.isEmpty(path)) {
            throw new NullPointerException("Video path cannot be null.");
        } else {
            boolean success = false;
            VideoDataRetrieverBySoft retriever = new VideoDataRetrieverBySoft();

            try {
                if (retriever.init(path)) {
                    video.duration = retriever.getDuration() / 1000L;
                    video.width = retriever.getWidth();
                    video.height = retriever.getHeight();
                    success = true;
                }
            } catch (Throwable e) {
                Logger logger = Logger.getInstance();
                String tag = logger.tag;
                logger.e(logger.tag, tag, e);
            } finally {
                retriever.release();
            }

            return success;
        }
    }
}
