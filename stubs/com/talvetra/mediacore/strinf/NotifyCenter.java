package com.talvetra.mediacore.strinf;

/** Stand-in for the media core SDK (not served by a registry): only what the app calls. */
public interface NotifyCenter {

}
