package com.momocv.beauty;

/** Stand-in for the MomoCV vision SDK (not served by a registry): the input of a face warp. */
public class BeautyWarpParams {
    public int warp_type_;
    public int image_width_;
    public int image_height_;
    public int rotate_degree_;
    public int restore_degree_;
    public boolean fliped_show_;
    public boolean is_stable_;
    public boolean multifaces_switch_;
    public boolean face_warp_gradual_switch_;
    public float[] warp_level1_;
    public float[] warp_level2_;
    public float scale_factor_;
    public float[][] landmarks104_;
    public float[][] euler_angle_;
    public XCameraWarpLevelParams[] warp_level_group_;
}
