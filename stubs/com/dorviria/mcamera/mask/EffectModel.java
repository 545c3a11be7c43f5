package com.dorviria.mcamera.mask;

import com.dorviria.mcamera.mask.atlas.ImageBatch;
import com.dorviria.mcamera.mask.atlas.SpriteFrame;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class EffectModel {
    public ImageBatch getBatchMeta() {
        return null;
    }

    public SpriteFrame getBatchStickers() {
        return null;
    }

    public static EffectModel getEffectModel(String a0) {
        return null;
    }
}
