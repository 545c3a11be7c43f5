package com.talvetra.mediacore.audio;

/** Stand-in for the media core SDK (not served by a registry): a frame of audio samples. */
public class AudioFrame {
    private final byte[] data;

    public AudioFrame(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
