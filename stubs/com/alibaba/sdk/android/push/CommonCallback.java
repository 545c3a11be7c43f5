package com.alibaba.sdk.android.push;

/** Stand-in for the Alibaba cloud push SDK (not served by a registry): only what the app calls. */
public class CommonCallback {

}
