package app.model;

import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.Collections;
import java.util.List;

/**
 * Defines the supported launcher and how to update the count.
 */
public class ZuiBadgeProvider implements BadgeProvider {
    /**
     * Defines the content URI that is used to set the badge count.
     */
    private final Uri CONTENT_URI = Uri.parse("content://com.android.badge/badge");

    /**
     * The count travels in the extras bundle; the provider behind CONTENT_URI handles
     * "setAppBadgeCount". ContentResolver.call needs API 11.
     */
    @Override
    @TargetApi(11)
    public final void setBadgeCount(Context context, ComponentName componentName, int count) {
        Bundle bundle = new Bundle();
        bundle.putInt("app_badge_count", count);
        context.getContentResolver().call(CONTENT_URI, "setAppBadgeCount", null, bundle);
    }

    @Override
    public final List<String> getSupportedLaunchers() {
            // Only this one launcher package is reported as supported.
            return Collections.singletonList("com.zui.launcher");

    }
}
