package com.sina.weibo.sdk.utils;

import java.util.UUID;

/** Stand-in for the Weibo SDK (not served by a registry): helpers. */
public class Utility {

    public static String generateGUID() {
        return UUID.randomUUID().toString();
    }
}
