package com.xiaomi.push.service.module;

/** Stand-in for the Xiaomi MiPush SDK (not served by a registry): the region of the push service. */
public enum PushChannelRegion {
    China, Global, Europe, Russia, India
}
