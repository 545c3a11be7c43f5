package com.igexin.sdk.message;

/** Stand-in for the Getui push SDK (not served by a registry): only what the app calls. */
public class GTCmdMessage {

}
