package com.momocv.objectdetect;

/** Stand-in for the MomoCV vision SDK (not served by a registry): how objects are found. */
public class ObjectDetectParams {
    public boolean fliped_show_;
    public int rotate_degree_;
    public int restore_degree_;
}
