package com.dorviria.xscan.bean;

import java.util.List;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class MNImage {
    public static class BitmapInfo {
    }

    public static byte[] generateCommonPB(List<MNImage> a0) {
        return null;
    }

    public static byte[] generatePostPB(List<MNImage> a0) {
        return null;
    }

    public Object bitmapInfo;

    public Object faces;

    public Object imgId;
}
