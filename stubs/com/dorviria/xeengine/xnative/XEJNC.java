package com.dorviria.xeengine.xnative;

/**
 * Stand-in for the camera/face effects SDK (not served by a registry): the base of its native
 * objects, which keeps the director it belongs to and the pointer of its native half.
 */
public class XEJNC {

    protected XEDirector director;
    private long pointer;

    public XEJNC(XEDirector director, long pointer) {
        this.director = director;
        this.pointer = pointer;
    }

    public XEJNC() {
    }

    public long getPointer() {
        return pointer;
    }
}
