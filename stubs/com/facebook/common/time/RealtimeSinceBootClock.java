package com.facebook.common.time;

/** Stand-in for the Facebook SDK (not served by a registry): only what the app calls. */
public class RealtimeSinceBootClock {

}
