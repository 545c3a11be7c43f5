/*
 * Abstract source of encoded media samples. A subclass opens a path, exposes its track formats,
 * takes one format to configure, seeks in microseconds and fills sample buffers; getFlags returns
 * 0 unless overridden.
 */
package app.model;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.util.List;

public abstract class FrameSource {
    public abstract boolean open(String path);
    public abstract List<MediaFormat> getTrackFormats();
    public abstract boolean configure(MediaFormat paramMediaFormat);
    public abstract void seekTo(long us);
    public abstract int readSampleData(ByteBuffer paramByteBuffer, MediaCodec.BufferInfo paramBufferInfo);
    public abstract void close();
    public int getFlags() {
        return 0;
    }
}
