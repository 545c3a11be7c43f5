package com.dorviria.mcamera.mask;

import android.content.Context;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class CXSkinBeautyManger {
    public CXSkinBeautyManger(Context a0, VersionType.CXSkinVersion a1) {
    }

    public CXSkinBeautyManger() {
    }

    private final BaseSkinComposeFilter skinBeautyFilter = new BaseSkinComposeFilter();

    /** The skin smoothing pass: here a group that draws nothing of its own and keeps the level. */
    public BaseSkinComposeFilter getSkinBeautyFilter() {
        return skinBeautyFilter;
    }

    private float skinLevel;

    public void setSkinLevel(float a0) {
        skinLevel = a0;
        skinBeautyFilter.setSmoothLevel(a0);
    }

    /** The level setSkinLevel last set. */
    public float getSkinLevel() {
        return skinLevel;
    }
}
