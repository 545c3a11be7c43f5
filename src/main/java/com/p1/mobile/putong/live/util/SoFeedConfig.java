/*
 * Configuration handed to CvResManager.init by LiveSdkHelper, giving the feed token as its key and
 * always asking for retry.
 */
package com.p1.mobile.putong.live.util;

import app.model.PutongApp;
import app.model.FeedConfig;

final class SoFeedConfig extends FeedConfig {
    @Override
    public final String getFeedKey() {
        return PutongApp.app.feed.getToken();
    }

    @Override
    public final boolean shouldRetry() {
        return true;
    }
}
