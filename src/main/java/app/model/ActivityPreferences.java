package app.model;

/**
 * The signed-in user's daily activity as the credit score reads it: what the user did today and
 * the moment counters drawn from it, each kept per user.
 */
public final class ActivityPreferences {

    public final InfoPreference momentSettings;
    public final UserActivityPreference userActivity;

    public ActivityPreferences(String userId) {
        momentSettings = new InfoPreference(PutongApp.application, "moment_settings_" + userId, true, "preferences");
        userActivity = new UserActivityPreference(PutongApp.application, "user_activity_" + userId, true, "preferences");
    }
}
