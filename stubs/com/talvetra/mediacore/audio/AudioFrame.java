package com.talvetra.mediacore.audio;

/** Stand-in for the media core SDK (not served by a registry): a frame of 16-bit PCM samples. */
public class AudioFrame {
    private final byte[] data;
    private final long timestamp;
    private final int type;

    public AudioFrame(byte[] data) {
        this(data, 0L, 0);
    }

    /** type tells how the frame is mixed: 1 into the stream, 2 left unmixed. */
    public AudioFrame(byte[] data, long timestamp, int type) {
        this.data = data;
        this.timestamp = timestamp;
        this.type = type;
    }

    public byte[] getData() {
        return data;
    }
}
