package com.dorviria.mcamera.mask.bean;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class EffectFilterItem {
    public int getDuration() {
        return 0;
    }

    public String getImageFolderPath() {
        return null;
    }

    public int getModelType() {
        return 0;
    }

    public String getName() {
        return null;
    }
}
