package com.p1.mobile.putong.api.push;

import app.model.MiPushStopTask;
import app.model.Observable2;
import app.model.PushChannel;
import rx.Subscription;

/**
 * The "mipush" channel (Xiaomi push).
 */
public class MiPushReceiver {

    public static final class MiPushChannel extends PushChannel {
        /** True while registered with the SDK; MiPushStopTask clears it. */
        public volatile boolean registered = false;

        @Override
        public final String getChannelName() {
            return "mipush";
        }

        @Override
        public final Subscription start(boolean stop) {
            // With stop set, the stop task runs asynchronously and its subscription is returned.
            return stop ? Observable2.runAsync(new MiPushStopTask(this)) : null;
        }
    }
}
