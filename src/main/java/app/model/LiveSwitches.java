package app.model;

import android.text.TextUtils;

/**
 * The live features' switches on the feed screen; each is on for any group but the control group.
 */
public final class LiveSwitches {

    private LiveSwitches() {
    }

    private static boolean isAnyGroup(String experiment) {
        String group = ABManager.getGroupHeaderOverride(experiment);
        return !TextUtils.isEmpty(group) && !"__control".equals(group);
    }

    public static boolean isLiveEntryEnabled() {
        return isAnyGroup("liveEntry");
    }

    public static boolean isLiveGreetEnabled() {
        return isAnyGroup("liveGreet");
    }

    public static boolean isLiveRecommendEnabled() {
        return isAnyGroup("liveRecommend");
    }

    public static boolean isLiveTabEnabled() {
        return isAnyGroup("liveTab");
    }

    public static boolean isStartLiveEnabled() {
        return isAnyGroup("startLive");
    }

    public static boolean isTopicDotMuted() {
        return isAnyGroup("topicDotMuted");
    }

    public static boolean isTopicEntryForced() {
        return isAnyGroup("topicEntryForced");
    }

    public static boolean isTopicEntryReplaced() {
        return isAnyGroup("topicEntryReplaced");
    }
}
