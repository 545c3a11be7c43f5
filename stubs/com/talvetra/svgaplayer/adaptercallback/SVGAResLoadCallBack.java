package com.talvetra.svgaplayer.adaptercallback;

/** Stand-in for the SVGA player SDK (not served by a registry): only what the app calls. */
public class SVGAResLoadCallBack {

}
