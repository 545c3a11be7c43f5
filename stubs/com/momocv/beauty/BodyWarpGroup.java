package com.momocv.beauty;

/** Stand-in for the MomoCV vision SDK (not served by a registry): the strength of each body warp. */
public class BodyWarpGroup {
    public float body_width_;
    public float legs_length_;
    public float up_body_scale_factor_;
}
