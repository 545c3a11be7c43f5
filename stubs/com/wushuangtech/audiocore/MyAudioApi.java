package com.wushuangtech.audiocore;

import com.wushuangtech.api.ExternalAudioModule;

import android.content.Context;

/** Stand-in for the Wushuangtech (3T) RTC SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class MyAudioApi {
    private static final MyAudioApi INSTANCE = new MyAudioApi();

    public static MyAudioApi getInstance(Context a0) {
        return INSTANCE;
    }

    public void addAudioSender(ExternalAudioModule a0) {
        
    }

    public void adjustAudioFileVolumeScale(float a0) {
        
    }

    public void adjustAudioSoloVolumeScale(float a0) {
        
    }

    public void enableEarsBack(boolean a0) {
        
    }

    public void pauseAudio() {
        
    }

    public void pauseAudioFileMix() {
        
    }

    public void removeAudioSender(Object a0) {
        
    }

    public void resumeAudio() {
        
    }

    public void resumeAudioFileMix() {
        
    }

    public void setAudioFileMixCallback(AudioFileMixCallback a0) {
        
    }

    public void setExternalAudioProcessCallback(ExternalAudioProcessCallback a0) {
        
    }

    public void setHeadsetStatus(boolean a0) {
        
    }

    public void startAudioFileMixing(String a0, boolean a1, int a2) {
        
    }

    public void startPlayMix(int a0, int a1, int a2) {
        
    }

    public void startRecordMix(int a0, int a1, int a2) {
        
    }

    public void stopAudioFileMixing() {
        
    }

    public void stopPlayMix() {
        
    }

    public void stopRecordMix() {
        
    }
}
