package com.dorviria.mcamera.mask;

/**
 * Stand-in for the camera/face effects SDK (not served by a registry): the beauty levels a mask
 * brings along (big eyes, thin face); only what the app calls.
 */
public class BeautyFace {
    private float bigEyeValue;
    private float thinFaceValue;

    public float getBigEyeValue() {
        return bigEyeValue;
    }

    public float getThinFaceValue() {
        return thinFaceValue;
    }
}
