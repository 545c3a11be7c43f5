package com.momocv.beauty;

/** Stand-in for the MomoCV vision SDK (not served by a registry): the output of a face warp. */
public class BeautyWarpInfo {
    public float[] src_warp_points_;
    public float[] dst_warp_points_;
    public float[][] warped_landmarks104_;
}
