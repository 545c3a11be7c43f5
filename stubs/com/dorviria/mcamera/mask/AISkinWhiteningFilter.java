package com.dorviria.mcamera.mask;

import android.content.Context;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class AISkinWhiteningFilter {
    private float skinLightLevel;

    /** How much the skin is lightened, kept for the effect; no effect is drawn in this stand-in. */
    public void setSkinLightLevel(float level) {
        skinLightLevel = level;
    }

    public Object getSkinWhiteningFilter(Context a0, CXSkinVersion a1) {
        return null;
    }

    public static class CXSkinVersion {
    }
}
