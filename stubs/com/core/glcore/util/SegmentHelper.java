package com.core.glcore.util;

/** Stand-in for the GL camera core SDK (not served by a registry): the camera orientation that segmentation uses. */
public class SegmentHelper {
    private static boolean frontCamera;
    private static int rotateDegree;
    private static int restoreDegree;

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
}
