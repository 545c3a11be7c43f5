/*
 * Maps an incoming List through StorageKey.access$17100 with a fixed key; a value that is not a
 * List fails the cast.
 */
package app.model;

import java.util.List;
import app.model.dWL;

final class KeyedListMapper implements dWL {
    private final String key;

    public KeyedListMapper(String key) {
        this.key = key;
    }

    @Override
    public final Object ˋᶥ(Object value) {
        return StorageKey.access$17100(this.key, (List) value);
    }
}
