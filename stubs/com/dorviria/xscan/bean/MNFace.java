package com.dorviria.xscan.bean;


import android.graphics.RectF;

/** Stand-in for the face scan SDK (not served by a registry): a face found during a scan. */
public class MNFace {
    public Integer trackId;
    public RectF faceRect;
    public RectF rect;
    public float[] eulerAngles;
    public float[] landMarks_96;
    public float[] origin_landmark_96;
    public byte[] features;
    public int features_good_quality;
    public int mFaceErrorCode;
}
