package app.model;

/**
 * Tracking of the home screen: whether it is in sight, when the cards or the empty radar show and
 * hide, the last action taken on a card, and the card views themselves. Events go to
 * PutongApp.tracker only while the home screen is visible.
 */
public final class HomeTracker {
    /** Whether the home screen is the one the user sees. */
    static boolean visible;
    /** The last action taken on the cards (e.g. "swipe"), sent along with the next events. */
    static String lastAction = "";

    private HomeTracker() {
    }

    public static void setVisible(boolean isVisible) {
        visible = isVisible;
    }

    public static void markAction(String action) {
        lastAction = action;
    }

    public static void onCardsShown() {
        track("home.cards.show");
    }

    public static void onCardsHidden() {
        track("home.cards.hide");
    }

    public static void onEmptyShown() {
        track("home.empty.show");
    }

    public static void onEmptyHidden() {
        track("home.empty.hide");
    }

    /** The card on top of the stack was seen on the given page, reached from trackFrom. */
    public static void trackCardView(UserCardView card, String page, Object trackFrom) {
        if (card == null || !visible) {
            return;
        }
        PutongApp.tracker.track(true, page + ".card.view", true, "from", String.valueOf(trackFrom),
                "name", String.valueOf(card.nameText.getText()), "last_action", lastAction);
    }

    static void track(String eventName) {
        if (visible) {
            PutongApp.tracker.track(true, eventName, true, "last_action", lastAction);
        }
    }
}
