package com.wushuangtech.bean;

/** Stand-in for the Wushuangtech (3T) RTC SDK (not served by a registry): the kind of a video frame. */
public enum VideoFrameType {
    FRAMETYPE_INVALID, FRAMETYPE_SPS_PPS, FRAMETYPE_I, FRAMETYPE_P, FRAMETYPE_B
}
