package app.model;

import android.content.SharedPreferences;

/**
 * A boolean flag kept in the app's preferences.
 */
public final class Pref extends PrefValue<Boolean> {

    public Pref(String id, Boolean defaultValue) {
        super(id, defaultValue);
    }

    @Override
    protected final Boolean readValue() {
        return getPrefs().getBoolean(id, defaultValue);
    }

    @Override
    protected final SharedPreferences.Editor createEditor(Boolean value) {
        return getPrefs().edit().putBoolean(id, value);
    }

    /** A value read once and kept by the caller: stale until load() has filled value. */
    public boolean stale = true;
    public Boolean value;

    /** The stored value (the default when none is stored). */
    public final Boolean load() {
        return get();
    }

    /** The value now and each one set later. */
    public final rx.Observable<Boolean> observe() {
        return asObservable();
    }
}
