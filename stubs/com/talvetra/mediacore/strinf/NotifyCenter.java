package com.talvetra.mediacore.strinf;

import android.graphics.PointF;

/** Stand-in for the media core SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public interface NotifyCenter {
    void notify(int what, int arg1, int arg2, Object obj);

    PointF getPreviewScale();

    float getPreviewZoom();

    int getStreamerCaptureType(int a0);

    int getStreamerType();

    VideoQuality getVideoQuality();

    Object getWriter();

    void notifyAdjustAef(int a0, boolean a1);

    void notifyAdjustEQ(int a0, boolean a1);

    void notifyAdjustEf(int a0, int a1);

    void notifyAdjustTune(int a0, boolean a1);

    void notifyEffectReset();

    void notifyEffectSet(int a0, int a1, float a2);

    void notifyEnableExtralAudio(boolean a0);

    void notifyExtralAudioLoss();

    void notifyExtralAudioReady();

    void notifyRecording();

    void notifyResumeRecording();

    void notifyUpdateResolution();

    void setSourceSucess();

    void setStreamerCaptureType(int a0, int a1);

    void startSurroundMusic(String a0, int a1, long a2);

    void stopSurroundMusic();

}
