package app.model;

/**
 * Chat experiments seen from the profile page.
 */
public final class ChatAb {

    private ChatAb() {
    }

    public static boolean isTalkFeedEnabled() {
        return "1".equals(ABManager.getUserGroupValue("chat_talk_feed_enabled"));
    }

    public static boolean isQuickChatEnabled() {
        return "1".equals(ABManager.getUserGroupValue("chat_quick_chat_enabled"));
    }
}
