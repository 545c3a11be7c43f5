package app.model;

import android.content.SharedPreferences;

/**
 * The credit score's changed flag, kept in the preferences under the key.
 */
public final class CreditFlagPreference extends PrefValue<CreditFlag> {

    public CreditFlagPreference(String id) {
        super(id, new CreditFlag());
    }

    @Override
    protected final CreditFlag readValue() {
        CreditFlag flag = new CreditFlag();
        flag.flagged = getPrefs().getBoolean(id, false);
        return flag;
    }

    @Override
    protected final SharedPreferences.Editor createEditor(CreditFlag flag) {
        return getPrefs().edit().putBoolean(id, flag != null && flag.flagged);
    }
}
