package com.dorviria.mcamera.mask;

/**
 * Stand-in for the camera/face effects SDK (not served by a registry): a frame's parameters; Face
 * is a tracked face's width on screen and its roll angle in degrees.
 */
public class FrameParams {
    public static class Face {
        public float width;
        public float angle;
    }
}
