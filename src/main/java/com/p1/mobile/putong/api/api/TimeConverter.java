package com.p1.mobile.putong.api.api;

import com.facebook.soloader.SoLoader;

public class TimeConverter {
    public static native long switchTime(long time);

    static {
        // switchTime is native; calling it before this load throws UnsatisfiedLinkError.
        // Where the library is absent the class still loads, and switchTime stays unbound.
        try {
            SoLoader.loadLibrary("time-converter");
        } catch (UnsatisfiedLinkError absent) {
        }
    }
}
