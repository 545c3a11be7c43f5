/*
 * Long value stored under one SharedPreferences key through PrefValue. readValue and createEditor
 * supply the typed read and write, and the other public methods are further names for get, set and
 * asObservable.
 */
package app.model;

import android.content.SharedPreferences;

import rx.Observable;

public final class LongPreference extends PrefValue<Long> {

    public LongPreference(String id, Long defaultValue) {
        super(id, defaultValue);
    }

    public LongPreference(String id, Long defaultValue, boolean cache) {
        super(id, defaultValue, cache, "preferences");
    }

    @Override
    protected final Long readValue() {
        // A null defaultValue throws here, since getLong unboxes it to a primitive.
        return getPrefs().getLong(id, defaultValue);
    }

    @Override
    protected final SharedPreferences.Editor createEditor(Long value) {
        Long wrapped = value;
        // putLong unboxes too, so a null value throws. The editor is returned without being
        // applied.
        return getPrefs().edit().putLong(id, wrapped);
    }

    public final Observable<Long> observe() {
        return asObservable();
    }

    public final boolean setValue(long value) {
        return set(value);
    }

    public final boolean setTimeMillis(long timeMillis) {
        return set(timeMillis);
    }

    public final boolean update(long value) {
        return set(value);
    }

    public final boolean put(long value) {
        return set(value);
    }

    /** The stored time, under the name the visitor page reads it. */
    public final Long getTime() {
        return get();
    }
}
