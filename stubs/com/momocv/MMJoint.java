package com.momocv;

/** Stand-in for the MomoCV vision SDK (not served by a registry): a body joint. */
public class MMJoint {
    public float x_;
    public float y_;
    public float score_;
}
