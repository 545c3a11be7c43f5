package app.model;

import android.content.SharedPreferences;

/**
 * The time of the last change to the credit score's inputs, kept in the preferences under the key.
 */
public final class CreditTimePreference extends PrefValue<CreditTime> {

    public CreditTimePreference(String id) {
        super(id, new CreditTime());
    }

    @Override
    protected final CreditTime readValue() {
        CreditTime time = new CreditTime();
        time.timestamp = getPrefs().getString(id, "");
        return time;
    }

    @Override
    protected final SharedPreferences.Editor createEditor(CreditTime time) {
        return getPrefs().edit().putString(id, time != null ? time.timestamp : "");
    }
}
