package com.dorviria.proxy;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class PreloadTaskInfo {
    public String toJsonString() {
        return null;
    }

    public int mEndReasonCode;

    public boolean mIsFirstNetworkPacket;

    public int mPriority;
}
