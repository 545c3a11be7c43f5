package com.dorviria.mcamera.mask.skin;

import app.model.FaceTrackResult;
import app.model.TextureFilter;

/**
 * Stand-in for the camera/face effects SDK (not served by a registry), a plain stand-in for its
 * bilateral smoothing stage: a one-input GL filter that draws its input as it is and keeps its
 * smoothing level and face data.
 */
public class BilateralFilter extends TextureFilter {

    public float smoothLevel;
    public FaceTrackResult mmcvInfo;

    public BilateralFilter() {
        super(1);
    }

    public void setMMCVInfo(FaceTrackResult info) {
        mmcvInfo = info;
    }
}
