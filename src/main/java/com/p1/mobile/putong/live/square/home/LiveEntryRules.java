package com.p1.mobile.putong.live.square.home;

import app.model.LiveConfig;

/**
 * Whether the live config lets the live tab show its entry: not while live is switched off for
 * the user.
 */
public final class LiveEntryRules {
    public static boolean isAllowed() {
        LiveConfig config = (LiveConfig) StoredValues.valueOf(LiveManagers.config.cache.holder.value);
        return config == null || !config.disabled;
    }
}
