package app.model;

import android.text.TextUtils;

/**
 * Whether the campus (school) features are on for this user.
 */
public final class SchoolConfig {
    private SchoolConfig() {
    }

    public static boolean isEnabled() {
        String group = ABManager.getGroupHeaderOverride("school");
        return !TextUtils.isEmpty(group) && !"__control".equals(group);
    }
}
