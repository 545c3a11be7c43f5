package com.talvetra.mediacore.coninf;

/** Stand-in for the media core SDK (not served by a registry): only what the app calls. */
public class MRtcEventHandler {

}
