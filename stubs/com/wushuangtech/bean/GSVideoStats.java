package com.wushuangtech.bean;

/** Stand-in for the Wushuangtech (3T) RTC SDK (not served by a registry): the statistics of a video stream. */
public class GSVideoStats {
    public long uid;
    public int sentBitrate;
    public int receivedBitrate;
    public int frameRate;
}
