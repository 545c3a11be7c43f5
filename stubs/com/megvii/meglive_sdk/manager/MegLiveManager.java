package com.megvii.meglive_sdk.manager;

import android.content.Context;
import com.megvii.meglive_sdk.listener.DetectCallback;
import com.megvii.meglive_sdk.listener.PreCallback;

/** Stand-in for the Megvii MegLive face liveness SDK (not served by a registry), a plain stand-in for a camera and server check that cannot run here: preparing always fails with a network error, and so does a check. */
public class MegLiveManager {

    public static final int NETWORK_ERROR = 3002;

    private static final MegLiveManager INSTANCE = new MegLiveManager();
    private String token;

    public static MegLiveManager getInstance() {
        return INSTANCE;
    }

    public void preDetect(Context context, String bizToken, String language, String host, PreCallback callback) {
        token = bizToken;
        if (callback != null) {
            callback.onPreFinish(bizToken, NETWORK_ERROR, "NETWORK_ERROR");
        }
    }

    public void startDetect(DetectCallback callback) {
        if (callback != null) {
            callback.onDetectFinish(token, NETWORK_ERROR, "NETWORK_ERROR", null);
        }
    }
}
