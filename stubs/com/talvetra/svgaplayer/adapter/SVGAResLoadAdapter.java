package com.talvetra.svgaplayer.adapter;

/** Stand-in for the SVGA player SDK (not served by a registry): only what the app calls. */
public interface SVGAResLoadAdapter {

}
