package com.dorviria.xscan.net.listener;

import java.io.File;

import java.util.List;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class IProxyUploadImage {
    public interface IProxyUploadImageNetResult {
        void proxyUploadImageResult(String response);
    }

    public Object proxyUploadImage(List<File> a0, IProxyUploadImageNetResult a1) {
        return null;
    }
}
