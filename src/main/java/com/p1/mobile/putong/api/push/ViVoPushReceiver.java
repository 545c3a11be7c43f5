/*
 * Forwards vivopush messages and tokens to Analytics.pushManager under the channel name
 * "vivopush". A message's "custom" parameter goes to handleMessage, and any non-empty token first
 * enables the channel and then is registered. The nested PushInitializer runs a one-time setup,
 * registers a state listener and also reads the token at once. As a result, the token is
 * registered whether it is ready now or only after a state change to 0 or 1. isVivoDevice checks
 * the device brand.
 */
package com.p1.mobile.putong.api.push;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.Map;

import app.model.Analytics;
import app.model.PutongApp;
import app.model.Observable2;
import app.model.PushCleanupTask;
import app.model.PushChannel;
import app.model.PushMessage;
import app.model.PushReceiverBase;
import app.model.StateListener;
import app.model.dDv;
import app.model.dWm;

public class ViVoPushReceiver extends PushReceiverBase {
    @Override
    public final void onMessageReceived(Context context, PushMessage pushMessage) {
        final Map<String, String> params = pushMessage.params;
        if (params != null) {
            // A present but empty "custom" value is dropped, so handleMessage only ever receives
            // non-empty text.
            if (params.containsKey("custom") && !TextUtils.isEmpty(params.get("custom"))) {
                Analytics.pushManager.handleMessage(params.get("custom"), true, "vivopush");
            }
        }
    }

    @Override
    public final void onTokenReceived(Context context, String s) {
        // Null or empty tokens are ignored, and the channel is enabled before the token is
        // registered.
        if (!TextUtils.isEmpty(s)) {
            Analytics.pushManager.setChannelEnabled("vivopush", true);
            Analytics.pushManager.registerToken("vivopush", s);
        }
    }

    public static final class PushInitializer extends PushChannel {
        private boolean initialized = false;

        @Override
        public final dWm start(boolean firstTime) {
            // The flag is checked again under the lock so that two threads calling start at once
            // run the one-time setup only once.
            if (!initialized) {
                synchronized (this) {
                    if (!initialized) {
                        initialized = true;
                        dDv.ˎꜟ(PutongApp.appContext);
                        dDv.ᐧʼ();
                    }
                }
            }
            dDv.ˎꜟ(PutongApp.appContext);
            dDv.ˎ(new StateListener() {
                @Override
                public final void onStateChanged(int state) {
                    // States 0 and 1 both lead to reading and registering the token, and any other
                    // state is ignored.
                    if (state == 1 || state == 0) {
                        dDv.ˎꜟ(PutongApp.appContext);
                        String result = dDv.Bi();
                        if (!TextUtils.isEmpty(result)) {
                            Analytics.pushManager.setChannelEnabled("vivopush", true);
                            Analytics.pushManager.registerToken("vivopush", result);
                        }
                    }
                }
            });

            dDv.ˎꜟ(PutongApp.appContext);
            String result = dDv.Bi();
            if (!TextUtils.isEmpty(result)) {
                Analytics.pushManager.setChannelEnabled("vivopush", true);
                Analytics.pushManager.registerToken("vivopush", result);
            }

            // Only a first start schedules PushCleanupTask, and later starts return null.
            return firstTime ? Observable2.schedule(PushCleanupTask.INSTANCE) : null;
        }

        @Override
        public final String getChannelName() {
            return "vivopush";
        }
    }

    public static boolean isVivoDevice() {
        // Matches any brand containing "vivo" in any case, so "VIVO" or "Vivo" both count.
        return Build.BRAND.toLowerCase().contains("vivo");
    }
}
