package app.model;

/**
 * Where the main screen goes when it opens (its tab or page), and the screen events that some
 * views watch. MainAct carries it in an intent by its ordinal.
 */
public enum Event {
    cards, menu, moment, profile, profile_edit, setting, secret_crush, webview, vip, gift,
    seeLikes, seeSideMsg, seeSideNewMsg, seeSideNewPopMsg, seeSidePush, seeSideNewPush, seeSideNewPopPush,
    seeTabMsg, seeTabPush,
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, SHOWN;

    public static final Event[] VALUES = values();

    /** An enum value is its own copy. */
    public Event copy() {
        return this;
    }
}
