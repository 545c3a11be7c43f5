/*
 * Keeps one application-wide Context, set only by the first init call, and declares a native
 * method taking bitmap width, height, bytes and a pointer.
 */
package com.dorviria.widget;

import android.content.Context;

public final class XUIBitmap {
    private static Context appContext;

    public static synchronized void init(Context context) {
        //Avoid multiple Initializations
        if (appContext != null) {
            return;
        }
        appContext = context.getApplicationContext();
    }


    /**
     * Java调用C++代码
     */
    private static native void
    nativeInitBitmapDC(int bW, int bH, byte[] byteArray, long ptr);
}
