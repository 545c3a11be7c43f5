package com.momocv.beauty;

/** Stand-in for the MomoCV vision SDK (not served by a registry): the output of a body warp. */
public class BodyWarpInfo {
    public float[] src_warp_points_;
    public float[] dst_warp_points_;
}
