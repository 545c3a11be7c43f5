package com.talvetra.mncertification.network.bean;

import java.util.List;

/** Stand-in for the media SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class UploadResultBean {
    public List<String> getData() {
        return null;
    }
}
