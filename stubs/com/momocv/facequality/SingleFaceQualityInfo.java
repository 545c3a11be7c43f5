package com.momocv.facequality;

/** Stand-in for the MomoCV vision SDK (not served by a registry): the quality of one face. */
public class SingleFaceQualityInfo {
    public int face_qality_flag;
    public float quality_score;
    public int faceposetype_;
    public int occflag_;
    public int liveness_;
    public int motion_blur_;
    public float motion_blur_score_;
    public float Brightness;
}
