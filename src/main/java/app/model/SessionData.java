package app.model;

/**
 * When the app was first opened by the signed-in user; 0 until then.
 */
public final class SessionData {

    public final LongPreference firstOpenTime;

    public SessionData(String userId) {
        firstOpenTime = new LongPreference("first_open_time_" + userId, 0L);
    }
}
