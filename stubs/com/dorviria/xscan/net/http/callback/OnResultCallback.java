package com.dorviria.xscan.net.http.callback;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class OnResultCallback<T> {
    public void onError(int a0, String a1) {
        
    }

    public void onSuccess(T a0) {
        
    }
}
