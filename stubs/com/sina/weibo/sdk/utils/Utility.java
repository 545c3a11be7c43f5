package com.sina.weibo.sdk.utils;

/** Stand-in for the Weibo SDK (not served by a registry): only what the app calls. */
public class Utility {

}
