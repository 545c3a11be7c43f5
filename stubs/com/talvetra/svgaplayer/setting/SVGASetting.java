package com.talvetra.svgaplayer.setting;

/** Stand-in for the SVGA player SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class SVGASetting {
    public Object Companion;
}
