package com.wushuangtech.api;

/** Stand-in for the Wushuangtech (3T) RTC SDK (not served by a registry): the video source the SDK drives. */
public interface ExternalVideoModuleCallback {

    int[] getEncodeSize();

    int getRenderFrameCount();

    int getDecodeFrameCount();

    boolean startDualCapture();

    boolean startCapture();

    boolean stopCapture();

    boolean stopDualCapture();

    void receiveVideoData(byte[] data, String ID, long pts, int width, int height, com.wushuangtech.bean.VideoFrameType frameType);

    int maxFps();

    int maxBitrate();

    void changeEncParam(int width, int height);

    boolean isCapturing();

    int getEncodeDataSize();

    int getEncodeFrameCount();

    int getCaptureFrameCount();

    void requestIFrame();

    void requestDualIFrame();

    void changeDualEncParam(int inWidth, int inHeight);

    int dualMaxBitrate();

    void onMediaSending();

    void receiveH264Sei( byte[] packet, long pts,String ts );

    void addVideoSender(com.wushuangtech.api.VideoSender videoSender);

    void removeVideoSender(com.wushuangtech.api.VideoSender videoSender);
}
