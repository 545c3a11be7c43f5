package com.p1.mobile.share_sdk;

/**
 * The QQ share target: its name in the "platform" extra.
 */
public final class QqPlatform {
    public static final String NAME = "qq";

    private QqPlatform() {
    }
}
