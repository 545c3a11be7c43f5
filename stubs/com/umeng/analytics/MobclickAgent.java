package com.umeng.analytics;

import android.content.Context;
import java.util.Map;

/** Stand-in for the Umeng analytics SDK (not served by a registry), a plain stand-in for an analytics service: nothing is sent. */
public class MobclickAgent {

    public static void onEvent(Context context, String eventId, Map<String, String> params) {
    }

    public static void onKillProcess(Context context) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
