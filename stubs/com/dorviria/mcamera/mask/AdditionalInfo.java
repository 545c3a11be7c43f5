package com.dorviria.mcamera.mask;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the camera/face effects SDK (not served by a registry): the extra data a mask
 * carries: the tips shown with it for the front and the back camera, whether it wants animoji
 * detection, and where a sticker sits on the faces.
 */
public class AdditionalInfo {

    private TipInfo frontTip;
    private TipInfo backTip;
    private boolean animojiDetectEnable;
    private final List<FacePositionGroup> facePositions = new ArrayList<>();

    public boolean isAnimojiDetectEnable() {
        return animojiDetectEnable;
    }

    public List<FacePositionGroup> getFacePositions() {
        return facePositions;
    }

    public TipInfo getFrontTip() {
        return frontTip;
    }

    public TipInfo getBackTip() {
        return backTip;
    }

    /** A tip's text, and the tip shown instead once the mask's trigger fires (may be null). */
    public static class TipInfo {
        private String content;
        private TipInfo triggerTip;

        public String getContent() {
            return content;
        }

        public TipInfo getTriggerTip() {
            return triggerTip;
        }
    }
}
