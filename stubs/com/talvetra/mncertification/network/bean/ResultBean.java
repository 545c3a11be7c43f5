package com.talvetra.mncertification.network.bean;

/** Stand-in for the media SDK (not served by a registry): only what the app calls. */
public class ResultBean {

}
