package com.p1.mobile.putong.api.push;

import android.os.Build;
import android.text.TextUtils;

import app.model.OPushStopTask;
import app.model.Observable2;
import app.model.PushChannel;
import rx.Subscription;

/**
 * The "opush" channel (OPPO push). The SDK only runs on OPPO's own system, so only an OPPO brand
 * counts as supported.
 */
public class OPushService {

    public static boolean isSupported() {
        // The brand is matched as a lower-case substring, as for the other vendors' channels.
        return !TextUtils.isEmpty(Build.BRAND) && Build.BRAND.toLowerCase().contains("oppo");
    }

    public static final class OPushChannel extends PushChannel {
        /** True while registered with the SDK; OPushStopTask clears it. */
        public volatile boolean registered = false;

        @Override
        public final String getChannelName() {
            return "opush";
        }

        @Override
        public final Subscription start(boolean stop) {
            // With stop set, the stop task runs asynchronously and its subscription is returned.
            return stop ? Observable2.runAsync(new OPushStopTask(this)) : null;
        }
    }
}
