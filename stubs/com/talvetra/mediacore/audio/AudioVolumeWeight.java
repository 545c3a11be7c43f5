package com.talvetra.mediacore.audio;

/** Stand-in for the media core SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class AudioVolumeWeight {
    public Object uid;

    public Object volume;
}
