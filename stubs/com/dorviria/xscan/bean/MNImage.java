package com.dorviria.xscan.bean;

import java.io.File;
import java.util.List;

/** Stand-in for the face scan SDK (not served by a registry): an image taken during a scan, with the faces found in it. Its upload encoding is the SDK's own and cannot be had here: it encodes to no bytes. */
public class MNImage {
    public static class BitmapInfo {
        public final File mFile;
        public final int width;
        public final int height;

        public BitmapInfo(File file, int width, int height) {
            this.mFile = file;
            this.width = width;
            this.height = height;
        }
    }

    public BitmapInfo bitmapInfo;
    public List<MNFace> faces;
    public String imgId;

    public static byte[] generateCommonPB(List<MNImage> images) {
        return new byte[0];
    }

    public static byte[] generatePostPB(List<MNImage> images) {
        return new byte[0];
    }
}
