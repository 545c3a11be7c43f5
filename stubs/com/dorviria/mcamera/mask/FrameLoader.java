package com.dorviria.mcamera.mask;

import android.content.Context;

import app.model.FrameInput;

/**
 * Stand-in for the camera/face effects SDK (not served by a registry), a plain stand-in for the
 * loader of a sticker's image frames: currentPath names the frame file shown now; there is no GL
 * upload here, so loadFrame gives no texture.
 */
public class FrameLoader {
    public String currentPath;

    public FrameInput loadFrame(Context context) {
        return null;
    }
}
