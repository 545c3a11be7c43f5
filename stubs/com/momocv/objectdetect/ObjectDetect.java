package com.momocv.objectdetect;

import com.momocv.MMFrame;

/** Stand-in for the MomoCV vision SDK (not served by a registry), a plain stand-in for its native detectors: no model ever loads, so a frame yields nothing. */
public class ObjectDetect {
    public boolean LoadModel(String model) {
        return false;
    }

    public boolean ProcessFrame(MMFrame frame, ObjectDetectParams params, ObjectDetectInfo info) {
        return false;
    }

    public void Release() {
    }
}
