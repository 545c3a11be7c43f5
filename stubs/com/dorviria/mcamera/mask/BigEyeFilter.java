package com.dorviria.mcamera.mask;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class BigEyeFilter extends GLFilterBase {
    public void setEyeScale(float a0) {
        
    }
}
