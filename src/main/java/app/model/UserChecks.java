package app.model;

import android.text.TextUtils;

/**
 * The users that content checks leave alone: a comma-separated list of user ids in the user's
 * experiment groups.
 */
public final class UserChecks {

    private UserChecks() {
    }

    public static boolean isWhitelisted(String userId) {
        String list = ABManager.getUserGroupValue("content_check_whitelist");
        if (TextUtils.isEmpty(list) || userId == null) {
            return false;
        }
        for (String id : list.split(",")) {
            if (userId.equals(id.trim())) {
                return true;
            }
        }
        return false;
    }
}
