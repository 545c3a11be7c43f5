package com.talvetra.svgaplayer.setting;

/** Stand-in for the SVGA player SDK (not served by a registry): only what the app calls. */
public class SVGASetting {

}
