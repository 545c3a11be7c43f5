package com.p1.mobile.putong.live.broadcast.pages;

import android.text.TextUtils;

import app.model.CollectionUtils;
import app.model.LiveTracker;
import app.model.PutongApp;

/**
 * The live suggestion's helpers: whether its showings are recorded, the record of one, and the
 * text that names the anchor.
 */
public final class SuggestHelper {

    private SuggestHelper() {
    }

    /** Showings are recorded for a signed-in user only. */
    public static boolean isEnabled() {
        return PutongApp.accountManager != null && PutongApp.accountManager.isLoggedIn();
    }

    /** Records that the room was suggested, as a statistics event of the dialog. */
    public static void record(String roomId) {
        LiveTracker.track("e_live_suggest_show", "p_live_suggest_dialog", CollectionUtils.pair("live_id", roomId));
    }

    /** The anchor's name, followed by the age when it is known. */
    public static String describe(LiveUser host) {
        String name = TextUtils.isEmpty(host.name) ? "" : host.name;
        return host.age != null ? name + " " + host.age : name;
    }
}
