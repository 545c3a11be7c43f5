package com.dorviria.mcamera.mask;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class SegmentFilter {
    public int alphaHandler;

    public int alphaTexture;

    public byte[] mmcvFrame;

    public Object mmcvInfo;

    public Object params;

    protected void processSegment(int width, int height) {
    }
}
