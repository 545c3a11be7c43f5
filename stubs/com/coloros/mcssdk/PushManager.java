package com.coloros.mcssdk;

/** Stand-in for the OPPO push SDK (not served by a registry): only what the app calls. */
public class PushManager {

}
