package com.talvetra.moment.mediautils;

/** Stand-in for the moment media utils SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class AudioSpeedControlPlayer {
    public AudioSpeedControlPlayer(boolean a0) {
    }

    public AudioSpeedControlPlayer() {
    }

    public interface OnPlayPositionListener {
        void onPlayPositionListener(AudioSpeedControlPlayer mp, int position);
    }

    public interface OnPreparedListener {
        void onPrepared(AudioSpeedControlPlayer mp);
    }

    public boolean isPlaying() {
        return false;
    }

    public void pause() {
        
    }

    public void prepare() {
        
    }

    public void release() {
        
    }

    public void reset() {
        
    }

    public void seekPlayTime(int a0) {
        
    }

    public void setDataSource(String a0) {
        
    }

    public void setPlaySpeed(float a0) {
        
    }

    public void setPlayTimeRange(int a0, int a1) {
        
    }

    public void setSoftAudioDecoder(boolean a0) {
        
    }

    public void start() {
        
    }

    public void setOnPlayPositionListener(OnPlayPositionListener a0) {
        
    }

    public void setOnPreparedListener(OnPreparedListener a0) {
        
    }
}
