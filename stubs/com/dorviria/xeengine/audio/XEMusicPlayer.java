package com.dorviria.xeengine.audio;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class XEMusicPlayer {
    public void end() {
        
    }

    public float getBackgroundVolume() {
        return 0f;
    }

    public boolean isBackgroundMusicPlaying() {
        return false;
    }

    public void onEnterBackground() {
        
    }

    public void onEnterForeground() {
        
    }

    public void pauseBackgroundMusic() {
        
    }

    public void playBackgroundMusic(String a0, boolean a1) {
        
    }

    public void preloadBackgroundMusic(String a0) {
        
    }

    public void resumeBackgroundMusic() {
        
    }

    public void rewindBackgroundMusic() {
        
    }

    public void setBackgroundVolume(float a0) {
        
    }

    public void stopBackgroundMusic() {
        
    }

    public boolean willPlayBackgroundMusic() {
        return false;
    }
}
