package com.dorviria.mcamera.mask;

import android.content.Context;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class AISkinWhiteningFilter {
    private float skinLightLevel;

    /** How much the skin is lightened, kept for the effect; no effect is drawn in this stand-in. */
    public void setSkinLightLevel(float level) {
        skinLightLevel = level;
    }

    /** The whitening pass of the given skin version; here a pass-through filter. */
    public app.model.FilterNode getSkinWhiteningFilter(Context context, VersionType.CXSkinVersion version) {
        return new NormalFilter();
    }
}
