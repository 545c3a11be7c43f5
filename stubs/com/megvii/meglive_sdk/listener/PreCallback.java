package com.megvii.meglive_sdk.listener;

/** Stand-in for the Megvii MegLive face liveness SDK (not served by a registry), a plain stand-in for a camera and server check that cannot run here: hears how the preparation ended. */
public interface PreCallback {
    default void onPreStart() {
    }

    void onPreFinish(String token, int errorCode, String errorMessage);
}
