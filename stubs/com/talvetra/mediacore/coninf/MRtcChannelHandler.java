package com.talvetra.mediacore.coninf;

/** Stand-in for the media core SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class MRtcChannelHandler {
    public void onRequestChannelKey() {
        
    }
}
