package com.talvetra.mediacore.coninf;

import com.talvetra.mediacore.audio.AudioVolumeWeight;

/** Stand-in for the media core SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class MRtcAudioHandler {
    public void onAudioVolumeIndication(AudioVolumeWeight[] a0, int a1) {
        
    }
}
