/*
 * Map entry view over an entry that stores LazyField objects, so callers see each field's value
 * rather than the field itself; getLazyField still exposes the stored field.
 */
package app.model;

import com.google.protobuf.MessageLite;

import java.util.Map;

final class LazyEntry<K> implements Map.Entry<K, Object> {

    private Map.Entry<K, LazyField> entry;

    LazyEntry(Map.Entry<K, LazyField> entry) {
        this.entry = entry;
    }

    @Override
    public final K getKey() {
        return this.entry.getKey();
    }

    @Override
    public final Object getValue() {
    	// Returns null when no LazyField is stored; otherwise it returns
    	// the stored field's value.
    	LazyField field = this.entry.getValue();
    	return (field == null) ? null : field.getValue();
    }

    public final LazyField getLazyField() {
        return this.entry.getValue();
    }

    @Override
    public final Object setValue(Object value) {
        // Only MessageLite values are accepted, and they are written through to the stored field,
        // which must be non-null here. Anything else throws.
        if (value instanceof MessageLite) {
            return this.entry.getValue().setValue((MessageLite) value);
        }
        throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
    }

}
