package com.talvetra.svgaplayer.adaptercallback;

/** Stand-in for the SVGA player SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class SVGAResLoadCallBack {
    public void onResLoadSuccess(String a0) {
        
    }
}
