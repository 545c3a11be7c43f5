package app.model;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * A set of strings kept in the app's preferences; get returns a copy that callers may change and
 * set back.
 */
public final class StringSetPref extends PrefValue<Set<String>> {

    public StringSetPref(String id, Set<String> defaultValue) {
        super(id, defaultValue);
    }

    @Override
    protected final Set<String> readValue() {
        return new HashSet<>(getPrefs().getStringSet(id, defaultValue));
    }

    @Override
    protected final SharedPreferences.Editor createEditor(Set<String> value) {
        return getPrefs().edit().putStringSet(id, new HashSet<>(value));
    }
}
