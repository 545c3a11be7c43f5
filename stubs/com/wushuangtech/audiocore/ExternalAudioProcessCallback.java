package com.wushuangtech.audiocore;

/** Stand-in for the Wushuangtech (3T) RTC SDK (not served by a registry): hands the PCM audio to the app. */
public interface ExternalAudioProcessCallback {

    void onRecordPCMData(byte[] audioData,int offset , int len,int timeStamp,boolean noMix);

    void onPlaybackPCMData(byte[] on_playbackaudioData,int offset , int len,int timeStamp,boolean noMix);

    void OnRemoteAndLocalMixPCMData(byte[] inDate, int size, int sampleRate, int channelNum, boolean mix);
}
