/*
 * Mixes a second audio track, decoded from a file path, into each incoming PCM frame. open or
 * openAt sets up a decoder for a time range and a start position. process then copies the frame's
 * bytes, pulls the same number of side bytes from the decoder, and blends the two with separate
 * gains. start and seek release the decoder and reopen it, so the side track restarts or jumps to
 * a position wrapped into the range. Decoder setup and teardown lock on lock, while process,
 * start, seek and setUseNative hold the instance monitor.
 */
package app.model;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class AudioMixerProcessor extends AudioProcessor {
    private String path;
    private long startTime = 0L;
    private long endTime = 0L;
    private ByteBuffer mainBuffer;
    private ByteBuffer sideBuffer;
    byte[] mainBytes;
    byte[] sideBytes;
    /**
     * Created lazily by open or openAt and set to null by release; whether it is a
     * PrimaryAudioSource or a FallbackAudioSource depends on useNative when it is created.
     */
    private AudioDecoder decoder;
    private String tag = "AudioMixerProcessor";
    private boolean useNative = true;
    /**
     * Read on every sample in process; the main track scaled by this gain is clamped to the 16-bit
     * range before mixing.
     */
    public float mainVolume = 1.8F;
    public float sideVolume = 0.4F;
    /**
     * Guards decoder setup and teardown in open, openAt and release, while process and the other
     * public methods hold the instance monitor instead.
     */
    private Object lock = new Object();

    public AudioMixerProcessor() {

    }

    /**
     * Stores the path and range for later restarts, then tells the decoder to skip the range,
     * pause, and use this processor's format before opening; returns false when the path does not
     * open, otherwise calls the decoder's release and returns true.
     */
    public final boolean open(String path, long startTime, long endTime) {
        synchronized (this.lock) {
            this.path = path;
            this.startTime = startTime;
            this.endTime = endTime;
            if (this.decoder == null) {
                this.decoder = this.useNative ? new PrimaryAudioSource() : new FallbackAudioSource();
            }

            this.decoder.skipRange(startTime, endTime - startTime);
            this.decoder.setPaused(true);
            // The decoder takes bit depth before channel count, unlike setFormat.
            this.decoder.configure(this.sampleRate, this.bitDepth, this.channelCount);
            boolean ret = this.decoder.open(path);
            if (ret) {
                this.decoder.release();
                return ret;
            } else {
                return false;
            }
        }
    }

    /**
     * Same setup as open; after a successful open it seeks the decoder to timestamp times 1000, so
     * 5000 becomes 5000000.
     */
    public final boolean openAt(String path, long startTime, long endTime, long timestamp) {
        synchronized (this.lock) {
            this.path = path;
            this.startTime = startTime;
            this.endTime = endTime;
            if (this.decoder == null) {
                this.decoder = this.useNative ? new PrimaryAudioSource() : new FallbackAudioSource();
            }

            this.decoder.skipRange(startTime, endTime - startTime);
            this.decoder.setPaused(true);
            this.decoder.configure(this.sampleRate, this.bitDepth, this.channelCount);
            boolean ret = this.decoder.open(path);
            if (!ret) {
                return false;
            } else {
                this.decoder.release();
                this.decoder.seekTo(timestamp * 1000L);
                return ret;
            }
        }
    }

    @Override
    public final synchronized AudioFrame process(AudioFrame frame, int size, long timestampUs) {
        // Both buffers grow only when a larger frame arrives and are reused otherwise, so
        // frame.data on return points at storage that the next call overwrites.
        if (this.mainBuffer == null || size > this.mainBuffer.capacity()) {
            this.mainBuffer = ByteBuffer.allocate(size);
        }

        if (this.sideBuffer == null || size > this.sideBuffer.capacity()) {
            this.sideBuffer = ByteBuffer.allocate(size);
        }

        ByteBuffer mainData = frame.data;
        ((Buffer) mainData).position(0);
        // Reads size bytes from the start of the frame's data; ByteBuffer.get throws if fewer
        // bytes remain.
        mainData.get(this.mainBuffer.array(), 0, size);

        // Without a decoder the side buffer keeps its earlier bytes, which are zeros right after
        // allocation.
        if (this.decoder != null) {
            this.decoder.writeBuffer(this.sideBuffer, size);
        }

        ((Buffer) this.sideBuffer).position(0);
        ((Buffer) this.mainBuffer).limit(size).position(0);

        ByteBuffer output = this.mainBuffer;
        ByteBuffer sideData = this.sideBuffer;

        // A zero size skips mixing and returns the copied bytes as they are.
        if (output != null && sideData != null && size != 0) {

            if (this.mainBytes == null || this.mainBytes.length < size) {
                this.mainBytes = new byte[size];
            }

            if (this.sideBytes == null || this.sideBytes.length < size) {
                this.sideBytes = new byte[size];
            }

            byte[] mainArr = this.mainBytes;
            byte[] sideArr = this.sideBytes;
            output.get(mainArr, 0, size);
            sideData.get(sideArr, 0, size);

            // Mix the two 16-bit little-endian PCM streams, each scaled by its own gain
            for(int i = 0; i < size / 2; ++i) {
                // An odd trailing byte is left as copied, because the loop covers only size / 2
                // samples.
                int bytePos0 = i * 2;
                int bytePos1 = bytePos0 + 1;
                // Rebuilds a signed sample from the low byte at the even index and the high byte
                // after it.
                short shortValue = (short)(mainArr[bytePos1] << 8 & '\uff00' | mainArr[bytePos0] & 255);
                // Example: 20000 times 1.8 is 36000, clamped to 32767.
                shortValue = (short)Math.max(-32768.0F, Math.min(32767.0F, (float)shortValue * this.mainVolume));
                shortValue = (short)((float)shortValue);
                short shortValue2 = (short)(sideArr[bytePos1] << 8 & '\uff00' | sideArr[bytePos0] & 255);
                // With a 0.4 gain, 10000 becomes 4000; added to the 32767 from above, the sum of
                // 36767 is clamped to 32767.
                shortValue2 = (short)((float)shortValue2 * this.sideVolume);
                // The sum is clamped to the short range, so the cast only truncates toward zero.
                short mixedValue = (short)Math.max(-32768.0F, Math.min(32767.0F, (float)(shortValue + shortValue2)));
                // Writes back little-endian: -1600 is 0xF9C0, stored as low byte 0xC0 and then
                // high byte 0xF9.
                mainArr[bytePos1] = (byte)(mixedValue >> 8 & 255);
                mainArr[bytePos0] = (byte)(mixedValue & 255);
            }

            ((Buffer) output).clear();
            // After clear, put and flip, the buffer reads from 0 up to size.
            output.put(mainArr, 0, size);
            ((Buffer) output).flip();
        }

        frame.data = this.mainBuffer;
        return frame;
    }

    /**
     * Resets and drops the decoder so the next open builds a fresh one, which is also when a
     * changed useNative takes effect.
     */
    public final synchronized void release() {
        synchronized(this.lock) {
            if (this.decoder != null) {
                this.decoder.reset();
                this.decoder = null;
            }

        }
    }

    @Override
    public final synchronized boolean start() {
        // Restarts the side track by reopening it with the stored path and range.
        this.release();
        return this.open(this.path, this.startTime, this.endTime);
    }

    public final synchronized boolean seek(long timestampUs) {
        this.release();
        boolean result = false;
        // A zero-length range would make the modulo divide by zero, so that case and non-positive
        // timestamps reopen without seeking.
        if (timestampUs > 0L && this.startTime != this.endTime) {
            // Wrap the position into the configured range so the side track loops
            long targetTime = timestampUs / 1000L % (this.endTime - this.startTime) + this.startTime;
            // With range 2000..10000 and timestamp 19000000 us, the target is 19000 % 8000 + 2000 =
            // 5000.
            result = this.openAt(this.path, this.startTime, this.endTime, targetTime);
        } else {
            result = this.open(this.path, this.startTime, this.endTime);
        }
        return result;
    }

    /**
     * Only affects the next decoder created, that is, after release.
     */
    public final synchronized void setUseNative(boolean useNative) {
        this.useNative = useNative;
    }
}
