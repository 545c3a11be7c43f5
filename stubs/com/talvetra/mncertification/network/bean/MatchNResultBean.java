package com.talvetra.mncertification.network.bean;

/** Stand-in for the media SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class MatchNResultBean {
    public static class DataBean {
    }

    public int getCode() {
        return 0;
    }

    public MatchNResultBean.DataBean getData() {
        return null;
    }
}
