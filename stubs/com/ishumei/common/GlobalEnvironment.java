package com.ishumei.common;

import android.content.Context;

/** Stand-in for the Shumei device SDK (not served by a registry): the context the SDK runs in. */
public class GlobalEnvironment {
    public static Context mContext;
}
