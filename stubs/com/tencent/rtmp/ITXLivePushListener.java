package com.tencent.rtmp;

/** Stand-in for the Tencent LiteAV live streaming SDK (not served by a registry): only what the app calls. */
public class ITXLivePushListener {

}
