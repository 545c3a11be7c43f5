package app.model;

import android.content.Context;
import android.content.SharedPreferences;

/** Makes flags whose names share a prefix and whose values stand in one preferences file. */
final class PhenotypeFlagFactory {

    final String prefix;
    private final SharedPreferences store;

    PhenotypeFlagFactory(Context context, String fileName, String prefix) {
        this.prefix = prefix;
        this.store = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    final Object read(String name) {
        return store.getAll().get(name);
    }
}
