package com.p1.mobile.share_sdk;

/**
 * The Weibo share target: its name in the "platform" extra.
 */
public final class WeiboPlatform {
    public static final String NAME = "weibo";

    private WeiboPlatform() {
    }
}
