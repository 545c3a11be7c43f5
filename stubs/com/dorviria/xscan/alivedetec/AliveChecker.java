package com.dorviria.xscan.alivedetec;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class AliveChecker {
    public interface CallBack {
        void onBack(int step);
    }

    public static class u269 {
    }

    public void nativeRelease() {
        
    }

    public void release() {
        
    }

    public void removeLivingCheckType(int a0) {
        
    }

    public Object mPointer;

    public void nativeCheckVideoFrameData(Object a0, float[] a1, float[] a2, int a3, int a4) {
        
    }

    public void nativeRegisterLivingCheckType(Object a0, int a1, u269 a2) {
        
    }

    public void nativeRemoveLivingCheckType(Object a0, int a1) {
        
    }

    public void registerLivingCheckType(int a0, CallBack a1) {
        
    }

    /** Hands one frame's landmarks and angles to the native checker, as nativeCheckVideoFrameData does. */
    public void checkVideoFrameData(float[] landmarks, float[] eulerAngles, int width, int height) {
        nativeCheckVideoFrameData(mPointer, landmarks, eulerAngles, width, height);
    }
}
