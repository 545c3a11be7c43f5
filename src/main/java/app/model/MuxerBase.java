/*
 * Abstract muxer contract whose implementations register tracks and write encoded samples;
 * addTrack returns the index that writeSample is later given.
 */
package app.model;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

public abstract class MuxerBase {

    protected int status = 0;
	protected int mode = 3;

    public abstract void start();

    public abstract void stop();

    public abstract int addTrack(final MediaFormat format, int trackType);

    public abstract boolean writeSample(int trackIndex, ByteBuffer byteBuf, MediaCodec.BufferInfo bufferInfo);

    public abstract void setStatus(int status);

    public abstract boolean isStarted();

}
