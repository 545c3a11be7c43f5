package com.talvetra.moment.mediautils;

import java.nio.ByteBuffer;

/** Stand-in for the moment media utils SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class AudioResampleUtils {
    public void initScaleInfo(int a0, int a1, int a2) {
        
    }

    public int scalePcmData(ByteBuffer a0, int a1, float a2, ByteBuffer a3) {
        return 0;
    }
}
