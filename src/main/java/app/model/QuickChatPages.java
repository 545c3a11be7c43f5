package app.model;

/**
 * Whether quick chat pages are supported.
 */
public final class QuickChatPages {

    private QuickChatPages() {
    }

    public static boolean isSupported() {
        return "1".equals(ABManager.getUserGroupValue("quick_chat_supported"));
    }
}
