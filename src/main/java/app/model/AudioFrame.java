package app.model;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

/**
 * One buffer of audio on its way through the processors: the samples (data) and where they sit in
 * it, how long and at which time (info, as a codec describes its buffers). Processors replace data
 * with their output and update info to match.
 */
public class AudioFrame {

    public ByteBuffer data;
    public final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
    /** The track the buffer belongs to. */
    public int track;

    public AudioFrame() {
    }

    public AudioFrame(ByteBuffer data, MediaCodec.BufferInfo source) {
        this.data = data;
        info.set(source.offset, source.size, source.presentationTimeUs, source.flags);
    }

    /** Describes the buffer anew: size bytes from offset, at presentationTimeUs, with flags. */
    public final void update(int size, int offset, int track, long presentationTimeUs, int flags) {
        this.track = track;
        info.set(offset, size, presentationTimeUs, flags);
    }
}
