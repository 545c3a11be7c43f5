package com.tencent.rtmp;

import android.content.Context;

/** Stand-in for the Tencent LiteAV live streaming SDK (not served by a registry), a plain stand-in for a streaming device: nothing is played or pushed, and a start answers failure (-1). */
public class TXLivePusher {

    private TXLivePushConfig config;
    private ITXLivePushListener listener;

    public TXLivePusher(Context context) {
    }

    public void setConfig(TXLivePushConfig config) {
        this.config = config;
    }

    public void setPushListener(ITXLivePushListener listener) {
        this.listener = listener;
    }

    public void setVideoQuality(int quality, boolean adjustBitrate, boolean adjustResolution) {
    }

    public void setMirror(boolean mirror) {
    }

    public int startPusher(String url) {
        return -1;
    }

    public void stopPusher() {
    }

    public boolean isPushing() {
        return false;
    }

    public void stopBGM() {
    }

    public int sendCustomVideoTexture(int textureId, int width, int height) {
        return -1;
    }
}
