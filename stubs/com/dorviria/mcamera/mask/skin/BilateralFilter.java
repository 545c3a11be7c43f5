package com.dorviria.mcamera.mask.skin;

import app.model.FaceTrackResult;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class BilateralFilter {
    public void addTarget(HighPassFilter a0) {
        
    }

    public void setMMCVInfo(FaceTrackResult a0) {
        
    }

    public Object smoothLevel;
}
