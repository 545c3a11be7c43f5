package com.wushuangtech.audiocore;

/** Stand-in for the Wushuangtech (3T) RTC SDK (not served by a registry): hears the mixing of an audio file. */
public interface AudioFileMixCallback {

    void OnAudioDecoderStatus(com.wushuangtech.bean.AudioFileMixStatus status);

    void OnBufferingBegin();

    void OnBufferingEnd();

    void OnReportFileDuration(int totalSeconds);

    void OnReportPlayoutError();

    void OnReportPlayoutSeconds(int currentSeconds);
}
