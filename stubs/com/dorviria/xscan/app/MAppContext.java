package com.dorviria.xscan.app;

/** Stand-in for the camera/face effects SDK (not served by a registry): only what the app calls. */
public class MAppContext {

}
