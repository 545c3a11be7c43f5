/*
 * String value kept under one SharedPreferences key through PrefValue, with one constructor that
 * lets the caller choose the preferences file and caching.
 */
package app.model;

import android.content.Context;
import android.content.SharedPreferences;

public final class StringPreference extends PrefValue<String> {

    public StringPreference(String id, String defaultValue) {
        super(id, defaultValue);
    }

    public StringPreference(Context context, String id, String defaultValue) {
        super(context, id, defaultValue, true, "preferences");
    }

    public StringPreference(Context context, String id, String defaultValue,
                            boolean cache, String name) {
        super(context, id, defaultValue, cache, name);
    }

    @Override
    protected final String readValue() {
        // Unlike the Long and Boolean forms, a null default is allowed here and is returned when
        // the key is absent.
        return getPrefs().getString(id, defaultValue);
    }

    @Override
    protected final SharedPreferences.Editor createEditor(String value) {
        String wrapped = value;
        // SharedPreferences treats putString with a null value as removing the key.
        return getPrefs().edit().putString(id, wrapped);
    }

    public final boolean setValue(String value) {
        return set(value);
    }

    public final rx.Observable<String> observe() {
        return asObservable();
    }
}
