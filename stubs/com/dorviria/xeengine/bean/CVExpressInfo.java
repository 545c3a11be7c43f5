package com.dorviria.xeengine.bean;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class CVExpressInfo {
    public Object getHead() {
        return null;
    }

    public Object getLeftEye() {
        return null;
    }

    public Object getMouth() {
        return null;
    }

    public Object getNeck() {
        return null;
    }

    public Object getRightEye() {
        return null;
    }

    public void setHead(float[] a0) {
        
    }

    public void setLeftEye(float[] a0) {
        
    }

    public void setMouth(float[] a0) {
        
    }

    public void setNeck(float[] a0) {
        
    }

    public void setRightEye(float[] a0) {
        
    }
}
