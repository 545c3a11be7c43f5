package com.dorviria.xeengine.event;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class DataEvent extends XEvent {
    public String getContent() {
        return null;
    }

    public String getName() {
        return null;
    }
}
