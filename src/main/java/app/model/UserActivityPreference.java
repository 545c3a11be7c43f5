package app.model;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;

/**
 * The user's last activity kept as JSON. Missing or unparsable JSON reads as
 * UserActivity.createDefault().
 */
public final class UserActivityPreference extends PrefValue<UserActivity> {

    public UserActivityPreference(Context context, String id, boolean useApply, String name) {
        super(context, id, UserActivity.createDefault(), useApply, name);
    }

    @Override
    public UserActivity readValue() {
        String json = getPrefs().getString(this.id, null);
        if (json != null) {
            try {
                return UserActivity.jsonCodec.fromJson(json);
            } catch (RuntimeException e) {
                // falls back to the default below
            }
        }
        return UserActivity.createDefault();
    }

    @Override
    public SharedPreferences.Editor createEditor(UserActivity activity) {
        return getPrefs().edit().putString(id, activity.toJson());
    }
}
