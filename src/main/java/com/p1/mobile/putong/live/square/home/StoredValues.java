package com.p1.mobile.putong.live.square.home;

/**
 * Reads a cache's held value: an empty cache holds EMPTY.
 */
public final class StoredValues {
    public static final Object EMPTY = new Object();

    public static boolean hasValue(Object held) {
        return held != null && held != EMPTY;
    }

    public static Object valueOf(Object held) {
        return hasValue(held) ? held : null;
    }
}
