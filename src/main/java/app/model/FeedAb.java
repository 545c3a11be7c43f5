package app.model;

import android.text.TextUtils;

/**
 * The feed screen's experiment switches; each is on for any group but the control group.
 */
public final class FeedAb {

    private FeedAb() {
    }

    private static boolean isAnyGroup(String experiment) {
        String group = ABManager.getGroupHeaderOverride(experiment);
        return !TextUtils.isEmpty(group) && !"__control".equals(group);
    }

    public static boolean isBellEnabled() {
        return isAnyGroup("feedBell");
    }

    public static boolean isDurationTrackingEnabled() {
        return isAnyGroup("feedDurationTracking");
    }

    public static boolean isNewHeaderStyle() {
        return isAnyGroup("feedNewHeader");
    }

    public static boolean isStoryEnabled() {
        return isAnyGroup("feedStory");
    }

    public static boolean isTopicEnabled() {
        return isAnyGroup("feedTopic");
    }
}
