package com.momocv.handgesture;

/** Stand-in for the MomoCV vision SDK (not served by a registry): how hands are found. */
public class HandGestureParams {
    public int handgesture_type_;
    public boolean fliped_show_;
    public int restore_degree_;
    public int rotate_degree_;
}
