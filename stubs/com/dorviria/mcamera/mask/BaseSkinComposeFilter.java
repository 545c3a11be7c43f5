package com.dorviria.mcamera.mask;

import app.model.FaceTrackResult;

/** Stand-in for the camera effects SDK (not served by a registry), a plain stand-in for its GL skin filter: it keeps its settings and draws nothing. */
public class BaseSkinComposeFilter {

    protected float smoothLevel;
    protected FaceTrackResult mmcvInfo;

    public void setSmoothLevel(float smoothLevel) {
        this.smoothLevel = smoothLevel;
    }

    public void setMMCVInfo(FaceTrackResult mmcvInfo) {
        this.mmcvInfo = mmcvInfo;
    }
}
