package app.model;

/**
 * Stand-in for the hardware (MediaCodec) video compressor engine, which this build does not carry:
 * it writes nothing and answers false, so VideoKit compresses through ffmpeg instead.
 */
public final class VideoCompressor {
    private static final VideoCompressor INSTANCE = new VideoCompressor();

    private VideoCompressor() {
    }

    public static VideoCompressor getInstance() {
        return INSTANCE;
    }

    /** Whether the video was compressed into output. */
    public boolean compress(Mp4VideoInfo source, String output) {
        return false;
    }
}
