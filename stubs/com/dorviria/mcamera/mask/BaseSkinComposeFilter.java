package com.dorviria.mcamera.mask;

import app.model.BaseFilterGroup;
import app.model.FaceTrackResult;

/**
 * Stand-in for the camera effects SDK (not served by a registry), a plain stand-in for its GL skin
 * filter: a group of the app's filters that keeps its smoothing level and the face data it is
 * handed.
 */
public class BaseSkinComposeFilter extends BaseFilterGroup {

    protected float smoothLevel;
    protected FaceTrackResult mmcvInfo;

    public void setSmoothLevel(float smoothLevel) {
        this.smoothLevel = smoothLevel;
    }

    public void setMMCVInfo(FaceTrackResult mmcvInfo) {
        this.mmcvInfo = mmcvInfo;
    }
}
