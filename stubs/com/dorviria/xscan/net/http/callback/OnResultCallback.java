package com.dorviria.xscan.net.http.callback;

/** Stand-in for the camera/face effects SDK (not served by a registry): only what the app calls. */
public class OnResultCallback<T> {

}
