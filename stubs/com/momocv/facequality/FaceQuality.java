package com.momocv.facequality;

import com.momocv.MMFrame;

/** Stand-in for the MomoCV vision SDK (not served by a registry), a plain stand-in for its native detectors: no model ever loads, so a frame yields nothing. */
public class FaceQuality {
    public boolean ProcessFrame(MMFrame frame, FaceQualityParams params, FaceQualityInfo info) {
        return false;
    }

    public void Release() {
    }
}
