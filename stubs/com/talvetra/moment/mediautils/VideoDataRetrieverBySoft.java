package com.talvetra.moment.mediautils;

import android.graphics.Bitmap;

/** Stand-in for the moment media utils SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class VideoDataRetrieverBySoft {
    public long getDuration() {
        return 0L;
    }

    public Bitmap getFrameAtTime(long a0) {
        return null;
    }

    public int getFrameRate() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }

    public int getRotation() {
        return 0;
    }

    public int getWidth() {
        return 0;
    }

    public boolean init(String a0) {
        return false;
    }

    public void release() {
        
    }
}
