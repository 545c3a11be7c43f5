/*
 * Bridges Huawei HMS push into the app's PushChannel model. Static helpers decide once per process
 * whether the device qualifies (a brand containing huawei, honor or hw, and an EMUI API level of 9
 * or more) and start the HMS connection and token request at most once. The receiver callbacks
 * then store the returned token, forward token and online state to PushChannel.callback, and hand
 * message payloads to the inner HuaweiChannel's handleMessage. HuaweiChannel.start() initializes
 * HMSAgent and replays any stored token.
 */
package com.garvolia.push.huawei;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.hms.support.api.push.PushReceiver;

import java.io.IOException;
import java.util.Locale;

import app.model.AppContextHolder;
import app.model.AppLogger;
import app.model.ErrorLogger2;
import app.model.StringPreference;
import app.model.PushChannel;
import app.model.Invocation;

import org.json.JSONArray;
import org.json.JSONException;

public class HWPushReceiver extends PushReceiver {
    /**
     * An instance field, so each receiver instance creates its own HuaweiChannel, while the token
     * store and support state below are static and shared.
     */
    public HuaweiChannel channel = new HuaweiChannel();
    /**
     * Holds the last non-empty token written by onToken; hasToken and start() read it back.
     */
    final static private StringPreference tokenStore = new StringPreference("hwpush_sp", "");
    /**
     * Cached result of isSupported; stays UNKNOWN until the first call evaluates the brand and
     * EMUI checks.
     */
    static private SupportState supportState = SupportState.UNKNOWN;
    /**
     * Set before the HMS calls in connect, so a failed attempt is not retried in this process.
     */
    private static boolean connectStarted;

    enum SupportState {
        UNKNOWN,
        YES,
        NO,
    }

    public final class HuaweiChannel extends PushChannel {
        /**
         * volatile so the unsynchronized first check in start() sees a value set under the lock by
         * another thread.
         */
        private volatile boolean initialized = false;

        @Override
        public final boolean matchesIntent(Intent intent) {
            // An intent with a non-empty custom extra is handled, and handleMessage's result
            // decides the match; any other intent is not claimed.
            String custom = intent.getStringExtra("custom");
            if (!TextUtils.isEmpty(custom)) {
                return handleMessage(custom, true);
            } else {
                return false;
            }
        }

        @Override
        public final String getChannelName() {
            return "hwpush";
        }

        @Override
        public final void start() {
            // The fast path skips the lock once started; the second check inside stops two threads
            // that both passed this one from initializing twice.
            if (initialized) {
                return;
            }
            synchronized (this) {
                if (initialized) {
                    return;
                }
                try {
                    AppLogger.log("[common][push]", "HWPushReceiver start!");
                    HMSAgent.init(AppContextHolder.context);
                    String token = tokenStore.get();
                    // Only a stored token is replayed; with none, nothing is reported until
                    // onToken fires.
                    if (!TextUtils.isEmpty(token)) {
                        if (callback != null) {
                            callback.onToken(getName(), token);
                        }
                        if (callback != null) {
                            callback.onOnlineState(getName(), true);
                        }
                    }
                    // Set only after init succeeds; if anything throws, the error is reported and
                    // a later start() tries again.
                    initialized = true;
                } catch (Throwable e) {
                    if (ErrorLogger2.reporter != null) {
                        ErrorLogger2.reporter.report(e);
                    }
                }
            }
        }
    }

    public static boolean hasToken() {
        return !TextUtils.isEmpty((CharSequence) tokenStore.get());
    }

    public static boolean isSupported() {
        if (supportState == SupportState.UNKNOWN) {
            // Evaluated once; e.g. brand honor with EMUI level 10 caches YES, while any other
            // brand caches NO without reading the system property, since && stops early.
            supportState= isHuaweiBrand() && hasEmuiApiLevel() ? SupportState.YES : SupportState.NO;
        }
        return supportState == SupportState.YES;
    }

    public static void connect(Activity act) {
        if (isSupported() && !connectStarted) {
            try {
                connectStarted = true;
                // Token and push-state requests follow the connect call with null handlers, so
                // nothing here processes their results.
                HMSAgent.connect(act, null);
                HMSAgent.Push.getToken(null);
                HMSAgent.Push.getPushState(null);
            } catch (Throwable e) {
                if (ErrorLogger2.reporter != null) {
                    ErrorLogger2.reporter.report(e);
                }
            }
        }
    }

    private static boolean isHuaweiBrand() {
        // Matches substrings of the lowercased brand, so any brand containing hw also qualifies.
        return !TextUtils.isEmpty(Build.BRAND) && (Build.BRAND.toLowerCase(Locale.ROOT).contains("huawei") || Build.BRAND.toLowerCase(Locale.ROOT).contains("honor") || Build.BRAND.toLowerCase(Locale.ROOT).contains("hw"));
    }

    // Reads the EMUI API level from the hidden SystemProperties class.
    private static boolean hasEmuiApiLevel() {
        try {
            Class<?> SystemProperties = Invocation.forName("android.os.SystemProperties");
            // A missing or non-numeric value makes parseInt throw, which is reported and treated
            // as unsupported; e.g. "9" qualifies and "8" does not.
            int ver = Integer.parseInt((String) new Invocation(SystemProperties).call("get", "ro.build.hw_emui_api_level").value);
            return ver >= 9;
        } catch (Throwable e) {
            if (ErrorLogger2.reporter != null) {
                ErrorLogger2.reporter.report(e);
            }
            return false;
        }
    }

    @Override
    public void onToken(Context context, String token, Bundle bundle) {
        // A non-empty token is stored, then forwarded with online true; an empty one is not
        // stored, leaving any earlier stored token in place, and goes out as null with offline.
        if (!TextUtils.isEmpty(token)) {
            tokenStore.set(token);
            if (PushChannel.callback != null) {
                PushChannel.callback.onToken(channel.getName(), token);
            }
            if (PushChannel.callback != null) {
                PushChannel.callback.onOnlineState(channel.getName(), true);
            }
        } else {
            if (PushChannel.callback != null) {
                PushChannel.callback.onToken(channel.getName(), null);
            }
            if (PushChannel.callback != null) {
                PushChannel.callback.onOnlineState(channel.getName(), false);
            }
        }
    }

    @Override
    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        // Payloads are decoded as UTF-8 only when a bundle accompanies them, and empty text is
        // skipped; the method returns false in every case.
        if (bundle != null) {
            try {
                String custom = new String(msg, "UTF-8");
                if (!TextUtils.isEmpty(custom)) {
                    channel.handleMessage(custom, false);
                }
            } catch (IOException e) {
                if (ErrorLogger2.reporter != null) {
                    ErrorLogger2.reporter.report(e);
                }
            }
        }
        return false;
    }

    /**
     * Expects a JSON array whose first element is an object and returns its custom string, e.g.
     * [{"custom":"x"}] gives x; empty input, an empty array or malformed JSON yields an empty
     * string.
     */
    private static String parseCustomField(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            JSONArray array = new JSONArray(text);
            return array.getJSONObject(0).optString("custom");
        } catch (JSONException e) {
            if (ErrorLogger2.reporter != null) {
                ErrorLogger2.reporter.report(e);
            }
        }
        return "";
    }

    @Override
    public void onEvent(Context context, Event event, Bundle bundle) {
        if (bundle != null) {
            // A missing pushMsg entry becomes null, which parseCustomField turns into an empty
            // string that is still passed on with true.
            String notifyPayload = (String) bundle.get("pushMsg");
            String custom = parseCustomField(notifyPayload);
            channel.handleMessage(custom, true);
        }
        // The superclass handler runs for every event, after any payload has been dispatched.
        super.onEvent(context, event, bundle);
    }
}
