package com.dorviria.mcamera.mask.skin;

import app.model.FaceTrackResult;
import app.model.TextureFilter;

/**
 * Stand-in for the camera/face effects SDK (not served by a registry), a plain stand-in for its
 * high-pass detail stage: a one-input GL filter that draws its input as it is and keeps the face
 * data it is handed.
 */
public class HighPassFilter extends TextureFilter {

    public FaceTrackResult mmcvInfo;

    public HighPassFilter() {
        super(1);
    }

    public void setMMCVInfo(FaceTrackResult info) {
        mmcvInfo = info;
    }
}
