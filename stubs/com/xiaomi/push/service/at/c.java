package com.xiaomi.push.service.at;

/** Stand-in for the Xiaomi MiPush SDK (not served by a registry): the state of a binding. */
public enum c {
    unbind, binding, binded
}
