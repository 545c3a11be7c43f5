package com.dorviria.mcamera.mask;

import java.util.List;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class MaskModel {
    /** A mask without extra data has none. */
    public AdditionalInfo getAdditionalInfo() {
        return null;
    }

    public BeautyFace getBeautyFace() {
        return null;
    }

    public List<Mask> getDistortionList() {
        return null;
    }

    public float getFaceFacialFeatureScale() {
        return 0f;
    }

    public float getFaceScale() {
        return 0f;
    }

    public int getModelType() {
        return 0;
    }

    /** Whether the sticker turns the filters off; a mask without that setting has none. */
    public Boolean getFilterDisable() {
        return null;
    }

    public int getWrapType() {
        return 0;
    }

    public void setModelType(int a0) {
        
    }
}
