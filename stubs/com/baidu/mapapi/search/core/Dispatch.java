package com.baidu.mapapi.search.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Baidu Map SDK search service (not served by a registry). The service lives on
 * Baidu's servers, which cannot be reached here: every request is answered, on the main thread,
 * with a result whose error is NETWORK_ERROR and which holds nothing.
 */
public final class Dispatch {

    private Dispatch() {
    }

    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
