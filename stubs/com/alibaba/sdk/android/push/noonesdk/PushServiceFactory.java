package com.alibaba.sdk.android.push.noonesdk;

/** Stand-in for the Alibaba cloud push SDK (not served by a registry): only what the app calls. */
public class PushServiceFactory {

}
