package com.dorviria.mcamera.mask;

import app.model.FaceTrackResult;
import app.model.FilterNode;

/**
 * Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only
 * the members the app calls. The SDK's GL filters are the renderer's filter nodes.
 */
public class GLFilterBase extends FilterNode {
    public void resetSticker(Sticker sticker) {
    }

    public void cancelDraw() {
    }

    public void setMMCVInfo(FaceTrackResult faceTrackResult) {
    }

    public void setDetectParam(DetectParam detectParam) {
    }

    public void clearPoints() {
    }
}
