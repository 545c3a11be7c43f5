package com.megvii.meglive_sdk;

/** Stand-in for the Megvii MegLive face liveness SDK (not served by a registry): only what the app calls. */
public class R {

}
