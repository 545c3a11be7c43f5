package app.model;

import android.content.SharedPreferences;

/**
 * The credit score page's state, kept in the preferences under the key.
 */
public final class CreditStatePreference extends PrefValue<CreditState> {

    public CreditStatePreference(String id) {
        super(id, new CreditState());
    }

    @Override
    protected final CreditState readValue() {
        CreditState state = new CreditState();
        state.viewed = getPrefs().getBoolean(id, false);
        return state;
    }

    @Override
    protected final SharedPreferences.Editor createEditor(CreditState state) {
        return getPrefs().edit().putBoolean(id, state != null && state.viewed);
    }
}
