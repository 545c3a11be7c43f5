package com.tencent.rtmp;

/** Stand-in for the Tencent LiteAV live streaming SDK (not served by a registry), a plain stand-in for a streaming device: nothing is played or pushed, and a start answers failure (-1). */
public class TXLivePlayConfig {

    int connectRetryCount = 3;
    int connectRetryInterval = 3;
    boolean autoAdjustCacheTime = true;
    float maxAutoAdjustCacheTime = 5f;
    float minAutoAdjustCacheTime = 1f;

    public void setConnectRetryCount(int count) {
        connectRetryCount = count;
    }

    public void setConnectRetryInterval(int seconds) {
        connectRetryInterval = seconds;
    }

    public void setAutoAdjustCacheTime(boolean auto) {
        autoAdjustCacheTime = auto;
    }

    public void setMaxAutoAdjustCacheTime(float seconds) {
        maxAutoAdjustCacheTime = seconds;
    }

    public void setMinAutoAdjustCacheTime(float seconds) {
        minAutoAdjustCacheTime = seconds;
    }
}
