package com.dorviria.mcamera.mask;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the camera/face effects SDK (not served by a registry): reads a mask from its
 * unpacked folder. The stand-in draws no mask, so a folder that exists gives a plain mask and
 * anything else gives null.
 */
public class MaskLoader {

    public static MaskModel load(Context context, File folder) {
        if (folder == null || !folder.exists()) {
            return null;
        }
        return new MaskModel();
    }
}
