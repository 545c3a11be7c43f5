package com.imomo.momo.mediamuxer;

/** Stand-in for the media muxer SDK (not served by a registry): only what the app calls. */
public class R {

}
