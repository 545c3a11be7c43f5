package com.talvetra.moment.mediautils;

/** Stand-in for the moment media utils SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class YuvEditor {
    public static byte[] getDefault() {
        return null;
    }
}
