package com.momocv.videoprocessor;

/** Stand-in for the MomoCV vision SDK (not served by a registry): how a frame is processed. */
public class VideoParams {
    public int max_faces_;
    public int rotate_degree_;
    public int restore_degree_;
    public boolean fliped_show_;
    public boolean detect_single_frame_;
    public boolean save_features_;
    public int save_features_version_;
    public boolean asynchronous_save_features_;
    public boolean use_npd_;
    public boolean feature_strict_;
    public boolean do_facedect_corp_center_;
    public boolean eye_classify_switch_;
    public int pose_estimation_type_;
    public boolean debug_on_;
}
