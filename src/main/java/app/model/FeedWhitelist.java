package app.model;

import android.text.TextUtils;

/**
 * The users whose feed the profile may show while the feed whitelist is on: a comma-separated list
 * of user ids in the user's experiment groups.
 */
public final class FeedWhitelist {

    private FeedWhitelist() {
    }

    public static boolean contains(String userId) {
        String list = ABManager.getUserGroupValue("feed_whitelist");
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
