package com.core.glcore.util;

/** Stand-in for the GL camera core SDK (not served by a registry): the camera orientation that segmentation uses. */
public class SegmentHelper {
    private static boolean frontCamera;
    private static int rotateDegree;
    private static int restoreDegree;
    private static int width;
    private static int height;

    /** The camera preview's size. */
    public static void setWidth(int previewWidth) {
        width = previewWidth;
    }

    public static void setHeight(int previewHeight) {
        height = previewHeight;
    }

    public static boolean isFrontCamera() {
        return frontCamera;
    }

    public static void setIsFrontCamera(boolean front) {
        frontCamera = front;
    }

    public static int getRotateDegree() {
        return rotateDegree;
    }

    public static void setRotateDegree(int degree) {
        rotateDegree = degree;
    }

    public static int getRestoreDegree() {
        return restoreDegree;
    }

    public static void setRestoreDegree(int degree) {
        restoreDegree = degree;
    }

    /**
     * The segmentation's alpha mask of the frame, one byte a pixel. No model loads in this stand-in,
     * so every pixel counts as foreground (255).
     */
    public static byte[] process(com.dorviria.mcamera.mask.SegmentFilter.MMCVFrame frame,
                                 com.dorviria.mcamera.mask.SegmentFilter.SegmentParams params, boolean rgba) {
        byte[] alpha = new byte[Math.max(0, frame.frame.width_ * frame.frame.height_)];
        java.util.Arrays.fill(alpha, (byte) 0xFF);
        return alpha;
    }
}
