package com.momocv.bodylandmark;

import com.momocv.MMJoint;

/** Stand-in for the MomoCV vision SDK (not served by a registry): the bodies found in a frame. */
public class BodyLandmarkPostInfo {
    public MMJoint[][] multi_person_;
}
