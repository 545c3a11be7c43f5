package com.momocv.beauty;

import com.momocv.MMJoint;

/** Stand-in for the MomoCV vision SDK (not served by a registry): the input of a body warp. */
public class BodyWarpParams {
    public int image_width_;
    public int image_height_;
    public int rotate_degree_;
    public int restore_degree_;
    public boolean fliped_show_;
    public boolean body_warp_gradual_switch_;
    public float body_warp_gradual_thresh_;
    public MMJoint[][] body_keypoints_;
    public BodyWarpGroup[] body_warp_params_group_;
}
