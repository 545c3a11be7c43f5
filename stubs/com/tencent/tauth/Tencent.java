package com.tencent.tauth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the Tencent QQ open SDK (not served by a registry), a plain stand-in for the QQ
 * sign-in and share service: no QQ request is ever made, so no result belongs to it.
 */
public class Tencent {

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, Object listener) {
        return false;
    }

    /** Whether QQ took the share; no QQ request is made here, so it never does. */
    public static boolean shareToQQ(Activity activity, Bundle params, Object listener) {
        return false;
    }
}
