package com.dorviria.xeengine.bean;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class CVSegmentInfo {
    public byte[] getDatas() {
        return null;
    }

    public int getHeight() {
        return 0;
    }

    public int getLength() {
        return 0;
    }

    public int getWidth() {
        return 0;
    }
}
