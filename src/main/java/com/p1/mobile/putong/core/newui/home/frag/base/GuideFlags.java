package com.p1.mobile.putong.core.newui.home.frag.base;

import app.model.BooleanPreference;
import app.model.PutongApp;

/**
 * Whether the signed-in user has seen a home guide, kept in the preferences under the guide's
 * prefix and the user's id.
 */
public final class GuideFlags {

    private GuideFlags() {
    }

    private static BooleanPreference of(GuideKey key) {
        return new BooleanPreference(key.prefix + PutongApp.AuthService.getCurrentUserId(), false);
    }

    /** Marks the guide as shown, so it does not show again. */
    public static void mark(GuideKey key) {
        of(key).set(true);
    }
}
