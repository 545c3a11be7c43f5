package com.momocv.handgesture;

import com.momocv.MMFrame;

/** Stand-in for the MomoCV vision SDK (not served by a registry), a plain stand-in for its native detectors: no model ever loads, so a frame yields nothing. */
public class HandGesture {
    public boolean LoadModel(String model) {
        return false;
    }

    public boolean ProcessFrame(MMFrame frame, HandGestureParams params, HandGestureInfo info) {
        return false;
    }

    public void Release() {
    }
}
