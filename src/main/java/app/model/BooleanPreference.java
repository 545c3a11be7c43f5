/*
 * Boolean value kept under one SharedPreferences key, built on PrefValue. readValue and
 * createEditor give the base class its typed read and write, and the remaining public methods are
 * further names for set and asObservable.
 */
package app.model;

import android.content.Context;
import android.content.SharedPreferences;

import rx.Observable;

public final class BooleanPreference extends PrefValue<Boolean> {

    public BooleanPreference(String id, Boolean defaultValue) {
        super(id, defaultValue);
    }

    public BooleanPreference(Context context, String id, Boolean defaultValue) {
        // Turns caching on and uses the file name "preferences"; the two-argument form leaves both
        // to PrefValue.
        super(context, id, defaultValue, true, "preferences");
    }

    public BooleanPreference(String id, Boolean defaultValue, boolean cache) {
        super(id, defaultValue, cache, "preferences");
    }

    @Override
    protected final Boolean readValue() {
        // getBoolean takes a primitive default, so a null defaultValue throws when it is unboxed.
        return getPrefs().getBoolean(id, defaultValue);
    }

    @Override
    protected final SharedPreferences.Editor createEditor(Boolean value) {
        Boolean wrapped = value;
        // putBoolean also unboxes, so a null value throws.
        return getPrefs().edit().putBoolean(id, wrapped);
    }
    // The names other callers use for set and asObservable.

    public final boolean setValue(boolean value) {
        return set(value);
    }

    public final boolean put(boolean value) {
        return set(value);
    }

    public final boolean setShown(boolean shown) {
        return set(shown);
    }

    public final Observable<Boolean> observe() {
        return asObservable();
    }
}
