/*
 * Mutable counters and times for the media file at path. The counts start at zero, and the start
 * and last frame times start at -1 rather than zero; none of them are changed here.
 */
package app.model;

public final class MediaStats {
    private final String TAG = getClass().getSimpleName();
    public int frameCount = 0;
    public int keyFrameCount = 0;
    public int droppedFrames = 0;
    public int audioFrames = 0;
    public int videoFrames = 0;
    public int bitrate = 0;
    public int sampleRate = 0;
    public float frameRate = 0;
    public long startTime = -1;
    public long lastFrameTime = -1;
    public long totalBytes = 0;
    public long lastSampleTime = 0;
    public String path;

    public MediaStats(String path) {
        this.path = path;
    }
}
