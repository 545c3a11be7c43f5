package com.momocv.facerecog4pet;

import com.momocv.MMFrame;
import com.momocv.videoprocessor.VideoParams;

/** Stand-in for the MomoCV vision SDK (not served by a registry), a plain stand-in for its native detectors: no model ever loads, so a frame yields nothing. */
public class FaceRecog4Pet {
    public boolean ProcessFrame(MMFrame frame, VideoParams params, FaceRecog4PetInfo info) {
        return false;
    }

    public float[] getFeature() {
        return null;
    }

    public void Release() {
    }
}
