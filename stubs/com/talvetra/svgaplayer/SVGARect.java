package com.talvetra.svgaplayer;

/** Stand-in for the SVGA player SDK (not served by a registry): only what the app calls. */
public class SVGARect {

}
