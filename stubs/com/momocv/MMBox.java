package com.momocv;

/** Stand-in for the MomoCV vision SDK (not served by a registry): a box found in a frame. */
public class MMBox {
    public float x_;
    public float y_;
    public float width_;
    public float height_;
    public float score_;
    public String class_name_;
}
