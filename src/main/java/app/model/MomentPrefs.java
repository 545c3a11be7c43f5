package app.model;

/**
 * The feed's dot state: the unread topic count, the daily fix-time dot on the nearby tab and when
 * it was last shown, and the topic a post is about to carry.
 */
public final class MomentPrefs {
    public final fRh<Double> topicCount = fRh.ˊ(0.0);
    public final fRh<Boolean> fixTimeDot = fRh.ˊ(false);
    public final LongPreference lastFixTimeDot = new LongPreference(
            "MOMENT_LAST_FIX_TIME_DOT_" + PutongApp.services.account.getUserId(), 0L);
    public String pendingTopic = "";

    public final void setPendingTopic(String topic) {
        pendingTopic = topic == null ? "" : topic;
    }

    /** The topic entry was opened, so its count no longer shows. */
    public final void clearTopicDot() {
        topicCount.ˋ(0.0);
    }
}
