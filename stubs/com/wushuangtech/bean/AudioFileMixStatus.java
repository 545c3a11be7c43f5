package com.wushuangtech.bean;

/** Stand-in for the Wushuangtech (3T) RTC SDK (not served by a registry): the state of an audio file being mixed. */
public enum AudioFileMixStatus {
    AUDIO_DECODER_STATUS_START, AUDIO_DECODER_STATUS_PAUSE, AUDIO_DECODER_STATUS_STOP, AUDIO_DECODER_STATUS_ERROR
}
