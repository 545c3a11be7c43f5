package com.dorviria.mcamera.mask.skin;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class BlendFilter {
    public void addTarget(SkinSmoothFilter a0) {
        
    }

    public void registerFilterLocation(HighPassFilter a0, int a1) {
        
    }
}
