package app.model;

/**
 * How often the chat list has been opened on this device; the main screen counts each opening.
 */
public final class ChatListStats {

    public static final IntPref shownCount = new IntPref("chat_list_shown_count", 0);

    private ChatListStats() {
    }

    public static void onShown() {
        shownCount.set(shownCount.get() + 1);
    }
}
