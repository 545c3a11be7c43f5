package com.talvetra.mediacore.audio;


/** Stand-in for the media core SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class AudioProcess {
    public Object SabineEffectReset() {
        return null;
    }

    public Object SabineEffectSet(int a0, int a1, float a2) {
        return null;
    }

    public void adjustEQ(int a0, boolean a1) {
        
    }

    public void adjustEf(int a0, int a1) {
        
    }

    public void adjustTune(int a0, boolean a1) {
        
    }

    public void clear() {
        
    }

    public void clearSurroundFrames() {
        
    }

    public AudioFrame getSurroundData() {
        return null;
    }

    public void openSabineEf(int a0, int a1, int a2) {
        
    }

    public byte[] processAudioData(byte[] a0, int a1) {
        return null;
    }

    public void release() {
        
    }

    public void setMasterAudioLevel(float a0) {
        
    }

    public void setSlaveAudioGain(float a0) {
        
    }

    public void setSlaveAudioLevel(float a0) {
        
    }

    public static class AudioFrame {
    }
}
