package app.model;

import android.text.TextUtils;

/**
 * Whether the app runs in desensitized mode, where the menu shows no verification status. The mode
 * is the "desensitization" experiment: any group but the control turns it on.
 */
public final class PrivacyFlags {

    private PrivacyFlags() {
    }

    public static boolean isDesensitized() {
        String group = ABManager.getGroupHeaderOverride("desensitization");
        return !TextUtils.isEmpty(group) && !"__control".equals(group);
    }
}
