package com.dorviria.xeengine.sensor;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class Quaternion {
    public Object getW() {
        return null;
    }

    public Object getX() {
        return null;
    }

    public Object getY() {
        return null;
    }

    public Object getZ() {
        return null;
    }
}
