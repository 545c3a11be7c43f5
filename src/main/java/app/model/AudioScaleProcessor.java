/*
 * Changes the playback speed of PCM frames through AudioResampleUtils, choosing a speed for each
 * frame from millisecond segments. init must run before scaling because it creates the resampler,
 * and setFormat must run before process because frame counts divide by bytesPerFrame. Each frame
 * that passes through gets a presentation time derived from processedFrames, which then advances
 * by the frames written. Output timestamps therefore run continuously from start, whatever the
 * input timestamps are.
 */
package app.model;

import com.talvetra.moment.mediautils.AudioResampleUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

public class AudioScaleProcessor extends AudioProcessor {
    /**
     * Segments in milliseconds; the first one whose inclusive bounds contain a frame's timestamp
     * decides that frame's speed.
     */
    public List<Segment> speedRanges;

    AudioResampleUtils resampler;
    private String tag = "AudioScaleProcessor";
    private float speed = 1.0F;
    /**
     * Frames emitted since start; divided by the sample rate and scaled to microseconds, it gives
     * the next presentation time.
     */
    public int processedFrames = 0;
    private int bytesPerFrame = 0;
    private ByteBuffer scratchBuffer;
    public Object lock = new Object();

    public AudioScaleProcessor() {
    }

    @Override
    public final void setFormat(int sampleRate, int channelCount, int bitDepth) {
        super.setFormat(sampleRate, channelCount, bitDepth);
        // For 2 channels at 16 bits this gives 4 bytes per frame.
        this.bytesPerFrame = channelCount * 1 * bitDepth / 8;
    }

    @Override
    public final boolean init() {
        synchronized(this.lock) {
            // Created once; later calls keep the existing resampler and the format it was given.
            if (this.resampler == null) {
                this.resampler = new AudioResampleUtils();
                this.resampler.initScaleInfo(this.sampleRate, this.bitDepth, this.channelCount);
            }
        }
        return true;
    }

    @Override
    public final AudioFrame process(AudioFrame audioFrame, int size, long timestamp) {
        synchronized (this.lock) {
            float speedFactor = this.speed;

            // With no segments and unit speed, the frame passes through untouched, with no new
            // timestamp and no frame count.
            if (this.speedRanges != null || this.speed != 1.0F) {
                // Pick the speed of the range containing the timestamp (ranges are in ms)
                for(int i = 0; this.speedRanges != null && this.speedRanges.size() > 0 && i < this.speedRanges.size(); ++i) {
                    Segment rangeItem = this.speedRanges.get(i);
                    if (timestamp >= rangeItem.start * 1000L && timestamp <= rangeItem.end * 1000L) {
                        // A segment speed of 2.0 gives a factor of 0.5, the value handed to the
                        // resampler.
                        speedFactor = 1.0F / rangeItem.speed;
                        break;
                    }
                }

                ByteBuffer audioData = audioFrame.data;
                // With a unit factor the frame is only timestamped and its info.size bytes are
                // counted, not size, without resampling.
                if ((double)speedFactor == 1.0) {
                    ((Buffer) audioData).position(0);
                    int outputSize = audioFrame.info.size;
                    // At 44100 Hz after 22050 frames this is 500000 us; 4096 bytes at 4 bytes per
                    // frame then add 1024 frames.
                    long presentationTime = (long)((float)this.processedFrames * 1.0F / (float)this.sampleRate * 1000000.0F);
                    this.processedFrames += outputSize / this.bytesPerFrame;
                    audioFrame.update(outputSize, 0, 0, presentationTime, 0);
                    return audioFrame;
                } else {

                    // The scratch buffer holds eight times the input size and only grows.
                    if (this.scratchBuffer == null || size * 8 > this.scratchBuffer.capacity()) {
                        this.scratchBuffer = ByteBuffer.allocate(size * 8);
                    }

                    // outputSize is the number of bytes the resampler wrote into the scratch
                    // buffer.
                    int outputSize = this.resampler.scalePcmData(audioData, size, speedFactor, this.scratchBuffer);
                    if (outputSize > 0) {
                        // Copied into a new buffer of exact size so the frame does not share the
                        // reused scratch storage.
                        ByteBuffer outputData = ByteBuffer.allocate(outputSize);
                        this.scratchBuffer.get(outputData.array());
                        ((Buffer) this.scratchBuffer).position(0);
                        ((Buffer) outputData).position(0);
                        long presentationTime = (long)((float)this.processedFrames * 1.0F / (float)this.sampleRate * 1000000.0F);
                        audioFrame.data = outputData;
                        audioFrame.update(outputSize, 0, 0, presentationTime, 0);
                        this.processedFrames += outputSize / this.bytesPerFrame;
                        return audioFrame;
                    } else {
                        // Callers must handle null when the resampler produces no bytes for this
                        // frame.
                        return null;
                    }
                }
            } else {
                return audioFrame;
            }
        }
    }

    /**
     * Same scaling as process, but the speed is given directly instead of looked up; a speed of 1
     * only timestamps the frame, and a null frame or null info gives null.
     */
    public final AudioFrame scaleFrame(AudioFrame frame, float speed) {
        synchronized(this.lock) {
            if (frame != null && frame.info != null) {
                int size = frame.info.size;
                float invertSpeed = 1.0F / speed;
                ByteBuffer buffer = frame.data;
                int outputSize;
                if ((double)invertSpeed != 1.0) {
                    if (this.scratchBuffer == null || size * 8 > this.scratchBuffer.capacity()) {
                        this.scratchBuffer = ByteBuffer.allocate(size * 8);
                    }
                    outputSize = this.resampler.scalePcmData(buffer, size, invertSpeed, this.scratchBuffer);
                    if (outputSize > 0) {
                        ByteBuffer newBuffer = ByteBuffer.allocate(outputSize);
                        this.scratchBuffer.get(newBuffer.array());
                        ((Buffer) this.scratchBuffer).position(0);
                        ((Buffer) newBuffer).position(0);
                        long presentationTime = (long)((float)this.processedFrames * 1.0F / (float)this.sampleRate * 1000000.0F);
                        frame.data = newBuffer;
                        frame.update(outputSize, 0, 0, presentationTime, 0);
                        this.processedFrames += outputSize / this.bytesPerFrame;
                        return frame;
                    } else {
                        return null;
                    }
                } else {
                    ((Buffer) buffer).position(0);
                    int outSize = frame.info.size;
                    long presentationTime = (long)((float)this.processedFrames * 1.0F / (float)this.sampleRate * 1000000.0F);
                    this.processedFrames += outSize / this.bytesPerFrame;
                    frame.update(outSize, 0, 0, presentationTime, 0);
                    return frame;
                }
            } else {
                return null;
            }
        }
    }

    @Override
    public final boolean start() {
        // Resets the frame count so presentation times start again at zero.
        this.processedFrames = 0;
        return super.start();
    }
}
