/*
 * Common base for frame processors: it holds the PCM format set by setFormat, init and start
 * succeed by default, and subclasses supply process.
 */
package app.model;

public abstract class AudioProcessor {
    protected int sampleRate;
    protected int channelCount;
    protected int bitDepth;

    protected AudioProcessor() {

    }

    public void setFormat(int sampleRate, int channelCount, int bitDepth) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.bitDepth = bitDepth;
    }

    public boolean init() {
        return true;
    }

    public boolean start() {
        return true;
    }

    /**
     * Implementations may replace the frame's data, and AudioScaleProcessor may return null.
     */
    public abstract AudioFrame process(AudioFrame frame, int info, long timestamp);
}
