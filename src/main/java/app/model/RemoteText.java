package app.model;

import android.text.TextUtils;

/**
 * Texts the server can change through the user's experiment groups; each falls back to its
 * default when no remote value exists.
 */
public final class RemoteText {

    private RemoteText() {
    }

    public static String get(String group, String key, String defaultText) {
        String value = ABManager.getUserGroupValue(group + "." + key);
        return TextUtils.isEmpty(value) ? defaultText : value;
    }
}
