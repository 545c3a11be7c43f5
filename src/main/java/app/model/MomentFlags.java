package app.model;

import android.text.TextUtils;

/**
 * The moments experiment: any group but the control turns the moments sync on.
 */
public final class MomentFlags {

    private MomentFlags() {
    }

    public static boolean isMomentsAny() {
        String group = ABManager.getGroupHeaderOverride("moments");
        return !TextUtils.isEmpty(group) && !"__control".equals(group);
    }
}
