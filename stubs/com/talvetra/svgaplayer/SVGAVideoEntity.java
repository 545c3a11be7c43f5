package com.talvetra.svgaplayer;

/** Stand-in for the SVGA player SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class SVGAVideoEntity {
    public SVGARect getVideoSize() {
        return null;
    }
}
