package com.momocv.facefeatures;

import com.momocv.MMFrame;

/** Stand-in for the MomoCV vision SDK (not served by a registry), a plain stand-in for its native detectors: no model ever loads, so a frame yields nothing. */
public class FaceFeatures {
    public boolean ExtractFeaturesV3(MMFrame frame, FaceFeaturesParams params, FaceFeaturesInfo info) {
        return false;
    }

    public void Release() {
    }
}
