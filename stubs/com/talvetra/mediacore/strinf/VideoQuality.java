package com.talvetra.mediacore.strinf;

/** Stand-in for the media core SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class VideoQuality {
    public int resX;

    public int resY;
}
