package com.dorviria.mcamera.mask;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class FaceBlushFilter extends GLFilterBase {
    public void setIntensity(float a0) {
        
    }
}
