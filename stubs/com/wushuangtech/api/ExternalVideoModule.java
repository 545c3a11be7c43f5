package com.wushuangtech.api;

/** Stand-in for the Wushuangtech (3T) RTC SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class ExternalVideoModule {
    public static int getInstance() {
        return 0;
    }
}
