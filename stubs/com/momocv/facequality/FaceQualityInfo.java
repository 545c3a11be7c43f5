package com.momocv.facequality;

/** Stand-in for the MomoCV vision SDK (not served by a registry): the quality of the faces in a frame. */
public class FaceQualityInfo {
    public SingleFaceQualityInfo[] facesqualityinfo_;
}
