package com.tencent.tauth;

/** Stand-in for the Tencent QQ open SDK (not served by a registry): only what the app calls. */
public class Tencent {

}
