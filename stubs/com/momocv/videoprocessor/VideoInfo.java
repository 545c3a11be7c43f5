package com.momocv.videoprocessor;

import com.momocv.FaceAttributes;
import com.momocv.SingleFaceInfo;

/** Stand-in for the MomoCV vision SDK (not served by a registry): the faces found in a frame. */
public class VideoInfo {
    public SingleFaceInfo[] facesinfo_;
    public FaceAttributes[] faces_attributes_;
    public float[] src_warp_points_;
    public float[] dst_warp_points_;
}
