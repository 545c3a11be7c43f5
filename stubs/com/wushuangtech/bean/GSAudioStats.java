package com.wushuangtech.bean;

/** Stand-in for the Wushuangtech (3T) RTC SDK (not served by a registry): the statistics of an audio stream. */
public class GSAudioStats {
    public long uid;
    public int sentBitrate;
    public int receivedBitrate;
}
