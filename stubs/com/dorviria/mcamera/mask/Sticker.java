package com.dorviria.mcamera.mask;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class Sticker {
    public Object getAdditionalInfo() {
        return null;
    }

    public int getPlayingSoundId() {
        return 0;
    }

    public boolean isLoopSound() {
        return false;
    }

    public void setPlayingSoundId(int a0) {
        
    }
}
