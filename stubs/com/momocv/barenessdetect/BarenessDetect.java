package com.momocv.barenessdetect;

import com.momocv.MMFrame;
import com.momocv.videoprocessor.VideoParams;

/** Stand-in for the MomoCV vision SDK (not served by a registry), a plain stand-in for its native detectors: no model ever loads, so a frame yields nothing. */
public class BarenessDetect {
    public boolean LoadModel(byte[] model) {
        return false;
    }

    public boolean ProcessFrame(MMFrame frame, VideoParams params, BarenessDetectInfo info) {
        return false;
    }

    public void Release() {
    }
}
