/*
 * Forwards app resume and pause notifications straight to native code on the caller's thread,
 * without going through XE3DEngine's queue.
 */
package com.dorviria.xeengine.xnative;

public final class XESystemEventDispatcher {
    public static void callResume() {
        nativeCallResume();
    }

    public static void callPause() {
        nativeCallPause();
    }

    /**
     * #############################native interfaces#########################
     */

    private static native void nativeCallResume();

    private static native void nativeCallPause();
}
