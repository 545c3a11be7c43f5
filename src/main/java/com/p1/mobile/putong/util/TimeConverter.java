package com.p1.mobile.putong.util;

import app.model.LibraryLoader;

public class TimeConverter {

    static {
        // Runs at class load, so native convertTime is bound before any call.
        // Where the library is absent the class still loads, and convertTime stays unbound.
        try {
            LibraryLoader.loadLibrary("videokit");
        } catch (UnsatisfiedLinkError absent) {
        }
    }

    private static TimeConverter instance;

    private TimeConverter() {
    }

    /**
     * Synchronized so racing first calls create only one instance.
     */
    public static synchronized TimeConverter getInstance() {
        if (instance == null) {
            instance = new TimeConverter();
        }
        return instance;
    }

    public native long convertTime(long time);

}
