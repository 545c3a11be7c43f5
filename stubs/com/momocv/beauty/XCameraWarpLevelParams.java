package com.momocv.beauty;

/** Stand-in for the MomoCV vision SDK (not served by a registry): the strength of each face warp. */
public class XCameraWarpLevelParams implements Cloneable {
    public float mm_thin_face_;
    public float face_width_;
    public float chin_width_;
    public float short_face_;
    public float chin_length_;
    public float chin_size_;
    public float brows_thickness_;
    public float forehead_ud_;
    public float eye_size_;
    public float eye_tilt_ratio_;
    public float eye_distance_;
    public float nose_lift_;
    public float nose_size_;
    public float nose_width_;
    public float nose_ridge_width_;
    public float nose_tip_size_;
    public float lip_size_;
    public float lip_thickness_;

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
