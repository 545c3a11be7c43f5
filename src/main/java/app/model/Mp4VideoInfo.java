package app.model;

/**
 * The frame size and turn of an MP4 file, as the hardware compressor sees its source. A file that
 * cannot be read leaves each value at 0.
 */
public final class Mp4VideoInfo {
    public final String path;
    public int width;
    public int height;
    public int rotation;
    public long duration;

    public Mp4VideoInfo(String path) {
        this.path = path;
        VideoMetadata metadata = new VideoMetadata(path);
        this.width = metadata.width;
        this.height = metadata.height;
        this.rotation = metadata.rotation;
        this.duration = metadata.duration;
    }

    /** Whether the compressor can take the video: a readable MP4 with a frame size. */
    public boolean canCompress(VideoMetadata info) {
        return width > 0 && height > 0 && info != null && "video/mp4".equals(info.mimeType);
    }
}
