package com.momocv.barenessdetect;

/** Stand-in for the MomoCV vision SDK (not served by a registry), a plain stand-in for its native detectors: no model ever loads, so a frame yields nothing. */
public class BarenessDetect {
    public boolean LoadModel(byte[] model) {
        return false;
    }

    public void Release() {
    }
}
