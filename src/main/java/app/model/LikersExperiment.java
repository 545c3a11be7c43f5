package app.model;

import android.text.TextUtils;

/**
 * The "likers" experiment: any group but the control gets the likers tab that also follows the
 * notifications' changes.
 */
public final class LikersExperiment {

    private LikersExperiment() {
    }

    public static boolean isEnabled() {
        String group = ABManager.getGroupHeaderOverride("likers");
        return !TextUtils.isEmpty(group) && !"__control".equals(group);
    }
}
