package com.xiaomi.push.service.bi;

/** Stand-in for the Xiaomi MiPush SDK (not served by a registry): only what the app calls. */
public class CK {

}
