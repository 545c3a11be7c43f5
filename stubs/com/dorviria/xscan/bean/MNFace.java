package com.dorviria.xscan.bean;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class MNFace {
    public float[] eulerAngles;

    public RectF faceRect;

    public Object features;

    public Object features_good_quality;

    public Object landMarks_96;

    public int mFaceErrorCode;

    public float[] origin_landmark_96;

    public Object rect;

    public Integer trackId;

    public static class RectF {
    }
}
