package app.model;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import rx.subjects.BehaviorSubject;

/**
 * The users the signed-in user passed by: their list as the page last loaded it, how many of them
 * are new since the page was opened, the likes sent to them and the like quota the page shows.
 */
public final class SocialService {

    private final UserSession session;
    /** The users passed by, newest first; empty until the page's request brought them. */
    public final BehaviorSubject<List<UserProfile7>> nearbyUsers = BehaviorSubject.create();
    /** How many users were passed by since the page was last opened; opening it resets it. */
    public final IntPref unreadCount;

    public SocialService(UserSession session) {
        this.session = session;
        this.unreadCount = new IntPref("nearby_unread_count_" + session.userId, 0);
    }

    /** Sends the page's request now (see UserSession.sendRequest); its call hands the users to nearbyUsers. */
    public final <T> dWe<T> request(String path, int mode, Callable<? extends T> call) {
        return session.sendRequest(path, mode, call, false);
    }

    /** Likes or passes the user (see UserSession.like). */
    public final dWe<ConversationState> like(boolean like, boolean superLike, Map<String, String> variants,
            UserProfile7 user, Object source, Object extra) {
        return session.like(like, superLike, variants, user, source, extra);
    }

    /** Loads the like quota anew, once a purchase may have changed it. */
    public final void refreshQuota() {
        session.matchQuota.refresh();
    }

    // Stands for the app's string decoder (not written here): hands back an empty string.
    public static String decode(char key, int length, int offset) {
        return "";
    }
}
