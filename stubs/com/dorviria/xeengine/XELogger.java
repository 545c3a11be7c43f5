package com.dorviria.xeengine;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class XELogger {
    public static Object getInstance() {
        return null;
    }
}
