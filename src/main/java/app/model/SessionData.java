package app.model;

/**
 * When the app was first opened by the signed-in user; 0 until then.
 */
public final class SessionData {

    public final LongPreference firstOpenTime;

    /** Loads the live room's beauty filters ahead of the filter dialog. */
    public final FilterLoader filterPreloader = new FilterLoader();

    public SessionData(String userId) {
        firstOpenTime = new LongPreference("first_open_time_" + userId, 0L);
    }
}
