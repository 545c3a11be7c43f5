package com.dorviria.mcamera.mask.atlas;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class FrameRect {
    public float getImageHeight() {
        return 0f;
    }

    public float getImageWidth() {
        return 0f;
    }

    public float getImageX() {
        return 0f;
    }

    public float getImageY() {
        return 0f;
    }
}
