package com.talvetra.svgaplayer;

/** Stand-in for the SVGA player SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class SVGARect {
    public double getHeight() {
        return 0d;
    }

    public int getWidth() {
        return 0;
    }
}
