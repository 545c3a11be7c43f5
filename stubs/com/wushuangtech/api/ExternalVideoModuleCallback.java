package com.wushuangtech.api;

/** Stand-in for the Wushuangtech (3T) RTC SDK (not served by a registry): only what the app calls. */
public interface ExternalVideoModuleCallback {

}
