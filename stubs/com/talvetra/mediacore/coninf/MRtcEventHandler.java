package com.talvetra.mediacore.coninf;

/** Stand-in for the media core SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class MRtcEventHandler {
    public void onError(int a0) {
        
    }

    public void onUserMuteAudio(int a0, boolean a1) {
        
    }

    public void onUserMuteVideo(int a0, boolean a1) {
        
    }

    public void onUserOffline(long a0, int a1) {
        
    }

    public void onJoinChannelSuccess(String a0, long a1, int a2) {
        
    }
}
