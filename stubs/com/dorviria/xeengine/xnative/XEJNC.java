package com.dorviria.xeengine.xnative;

/** Stand-in for the camera/face effects SDK (not served by a registry): only what the app calls. */
public class XEJNC {
    public XEJNC(XEDirector a0, long a1) {
    }

    public XEJNC() {
    }


}
