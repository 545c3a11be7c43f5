package com.dorviria.mcamera.mask;

import android.content.Context;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class AISkinWhiteningFilter {
    public Object getSkinWhiteningFilter(Context a0, CXSkinVersion a1) {
        return null;
    }

    public static class CXSkinVersion {
    }
}
