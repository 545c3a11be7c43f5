package com.dorviria.xscan.fun;

/** Stand-in for the camera/face effects SDK (not served by a registry): only what the app calls. */
public class FaceDetectorModelCallback {
    public FaceDetectorModelCallback(FaceDetector a0) {
    }

    public FaceDetectorModelCallback() {
    }


}
