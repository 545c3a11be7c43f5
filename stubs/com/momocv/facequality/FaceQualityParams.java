package com.momocv.facequality;

/** Stand-in for the MomoCV vision SDK (not served by a registry): how face quality is judged. */
public class FaceQualityParams {
    public boolean face_occlusion_switch_;
    public boolean liveness_detect_switch_;
    public boolean motion_blur_detect_switch_;
    public float motion_blur_result_threshold_;
    public boolean evaluate_single_frame_;
    public boolean strict_quality_switch_;
    public boolean fliped_show_;
    public int restore_degree_;
    public int rotate_degree_;
    public float[][] multi_euler_angles_;
    public int[] multi_tracking_id_;
    public float[][] multi_origin_landmarks_96_;
}
