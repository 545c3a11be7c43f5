package com.xiaomi.push.service.module;

/** Stand-in for the Xiaomi MiPush SDK (not served by a registry): only what the app calls. */
public class PushChannelRegion {

}
