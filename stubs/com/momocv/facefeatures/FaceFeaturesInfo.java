package com.momocv.facefeatures;

/** Stand-in for the MomoCV vision SDK (not served by a registry): the features of the faces in a frame. */
public class FaceFeaturesInfo {
    public byte[][] featuers_big_features_;
}
