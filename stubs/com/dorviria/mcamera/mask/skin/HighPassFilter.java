package com.dorviria.mcamera.mask.skin;

import app.model.FaceTrackResult;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class HighPassFilter {
    public void addTarget(BlendFilter a0) {
        
    }

    public void setBackgroundColour(float a0, float a1, float a2, float a3) {
        
    }

    public void setMMCVInfo(FaceTrackResult a0) {
        
    }
}
