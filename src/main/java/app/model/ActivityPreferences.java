package app.model;

/**
 * The signed-in user's daily activity as the credit score reads it: what the user did today and
 * the moment counters drawn from it, each kept per user.
 */
public final class ActivityPreferences {

    public final InfoPreference momentSettings;
    public final UserActivityPreference userActivity;
    /** Fires when a screen closes and asks that what it held be let go. */
    public final EventEmitter<CloseEvent> closeEvent = new EventEmitter<>();
    /** When the boost offer last popped up, and whether the guide to the user's own page waits. */
    public final LongPreference lastBoostPopupTime;
    public final BooleanPreference myTantanGuidePending;
    /** Whether the like-quota tip on a profile was offered; it is offered once per user. */
    public final BooleanPreference quotaTipShown;

    public ActivityPreferences(String userId) {
        momentSettings = new InfoPreference(PutongApp.application, "moment_settings_" + userId, true, "preferences");
        userActivity = new UserActivityPreference(PutongApp.application, "user_activity_" + userId, true, "preferences");
        lastBoostPopupTime = new LongPreference("last_boost_popup_time_" + userId, 0L);
        myTantanGuidePending = new BooleanPreference("my_tantan_guide_pending_" + userId, Boolean.TRUE);
        quotaTipShown = new BooleanPreference("quota_tip_shown_" + userId, Boolean.FALSE);
    }
}
