package com.talvetra.svgaplayer;

/** Stand-in for the SVGA player SDK (not served by a registry): an animation listener that does nothing until overridden. */
public class SVGAAnimListenerAdapter {

    public void onStart() {
    }

    public void onFinished() {
    }

    public void onLoadSuccess(SVGAVideoEntity entity) {
    }
}
