package com.tencent.rtmp;

/** Stand-in for the Tencent LiteAV live streaming SDK (not served by a registry), a plain stand-in for a streaming device: nothing is played or pushed, and a start answers failure (-1). */
public class TXLivePushConfig {

    int videoResolution;
    int autoAdjustStrategy;
    int customModeType;
    int hardwareAcceleration;

    public void setVideoResolution(int resolution) {
        videoResolution = resolution;
    }

    public void setAutoAdjustStrategy(int strategy) {
        autoAdjustStrategy = strategy;
    }

    public void setCustomModeType(int type) {
        customModeType = type;
    }

    public void setHardwareAcceleration(int mode) {
        hardwareAcceleration = mode;
    }
}
