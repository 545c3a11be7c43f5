package com.umeng.analytics;

/** Stand-in for the Umeng analytics SDK (not served by a registry): only what the app calls. */
public class MobclickAgent {

}
