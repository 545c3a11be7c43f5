package com.p1.mobile.putong.live.util;

import l.AppHolder;
import l.FeedConfig;

/**
 * Uses the feed token as key, and shouldRetry always answers true.
 */
final class SoFeedConfig extends FeedConfig {
    @Override
    public final String getFeedKey() {
        return AppHolder.app.feed.getToken();
    }

    @Override
    public final boolean shouldRetry() {
        return true;
    }
}
