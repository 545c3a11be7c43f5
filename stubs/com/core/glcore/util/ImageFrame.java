package com.core.glcore.util;

/** Stand-in for the GL camera core SDK (not served by a registry): a camera image. */
public class ImageFrame {
    private final byte[] data;

    public ImageFrame(byte[] data) {
        this.data = data;
    }

    public byte[] getImageByteData() {
        return data;
    }
}
