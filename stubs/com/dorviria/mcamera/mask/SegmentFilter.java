package com.dorviria.mcamera.mask;

import android.graphics.ImageFormat;

import com.momocv.MMFrame;

/**
 * Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only
 * the members the app calls. It holds the frame the segmentation reads (mmcvInfo), the SDK frame it
 * is copied into (mmcvFrame), the segmentation's settings (params) and the alpha texture.
 */
public class SegmentFilter {
    public int alphaHandler;

    public int alphaTexture;

    public final MMCVFrame mmcvFrame = new MMCVFrame();

    public MMCVInfo mmcvInfo;

    public final SegmentParams params = new SegmentParams();

    protected void processSegment(int width, int height) {
    }

    /** The SDK frame handed to the segmentation. */
    public static class MMCVFrame {
        public final MMFrame frame = new MMFrame();
    }

    /** One camera frame: its bytes, size, rotation and pixel format. */
    public static class MMCVInfo {
        public byte[] data;
        public int width;
        public int height;
        public int rotation;
        public int format = ImageFormat.NV21;

        public boolean isNv21() {
            return format == ImageFormat.NV21;
        }
    }

    /** The segmentation's mode and the camera orientation it is told. */
    public static class SegmentParams {
        public final Mode mode = new Mode();
        public final Orientation orientation = new Orientation();

        public static class Mode {
            public boolean video_mode_ = true;
        }

        public static class Orientation {
            public boolean fliped_show_;
            public int rotate_degree_;
            public int restore_degree_;
        }
    }
}
