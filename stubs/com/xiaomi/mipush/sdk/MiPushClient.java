package com.xiaomi.mipush.sdk;

/** Stand-in for the Xiaomi MiPush SDK (not served by a registry): only what the app calls. */
public class MiPushClient {

}
