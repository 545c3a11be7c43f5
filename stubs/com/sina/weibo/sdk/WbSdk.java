package com.sina.weibo.sdk;

import android.content.Context;
import android.content.pm.PackageManager;

import com.sina.weibo.sdk.auth.AuthInfo;

/** Stand-in for the Weibo SDK (not served by a registry): whether the Weibo app is there, and the app's key. */
public class WbSdk {

    private static AuthInfo authInfo;

    public static boolean isWbInstall(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.sina.weibo", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void install(Context context, AuthInfo info) {
        authInfo = info;
    }

    /** Throws when install was not called first. */
    public static void checkInit() {
        if (authInfo == null) {
            throw new RuntimeException("please init sdk before use it");
        }
    }
}
