package com.momocv.facefeatures;

/** Stand-in for the MomoCV vision SDK (not served by a registry): how features are taken. */
public class FaceFeaturesParams {
    public int big_features_version_;
    public float[] constraint_euler_angles_;
    public boolean extact_single_frame_;
    public boolean feature_strict_;
    public boolean quality_detect_switch_;
    public float[][] multi_euler_angles_;
    public float[][] multi_landmarks_96_;
    public int[] multi_tracking_id_;
}
