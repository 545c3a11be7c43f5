package com.talvetra.moment.mediautils;

/** Stand-in for the moment media utils SDK (not served by a registry): only what the app calls. */
public class AudioSpeedControlPlayer {

}
