package com.dorviria.xeengine.audio;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class XEEffectPlayer {
    public void end() {
        
    }

    public float getEffectsVolume() {
        return 0f;
    }

    public void onEnterBackground() {
        
    }

    public void onEnterForeground() {
        
    }

    public void pauseAllEffects() {
        
    }

    public void pauseEffect(int a0) {
        
    }

    public int playEffect(String a0, boolean a1, float a2, float a3, float a4) {
        return 0;
    }

    public void preloadEffect(String a0) {
        
    }

    public void resumeAllEffects() {
        
    }

    public void resumeEffect(int a0) {
        
    }

    public void setEffectsVolume(float a0) {
        
    }

    public void stopAllEffects() {
        
    }

    public void stopEffect(int a0) {
        
    }

    public void unloadEffect(String a0) {
        
    }
}
