/*
 * Passes a directory path to the native engine's list of file search paths.
 */
package com.dorviria.xeengine.xnative;

public final class XEFileUtils {
    private native static void nativeAddSearchPath(String path);

    public static void addSearchPath(String path) {
        nativeAddSearchPath(path);
    }
}
