package com.talvetra.mediabase;

/** Stand-in for the media SDK (not served by a registry): only what the app calls. */
public class R {

}
