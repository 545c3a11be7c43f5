package com.dorviria.mcamera.mask;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class FacePosition {
    public int angle;

    public double size;

    public int x;

    public int y;
}
