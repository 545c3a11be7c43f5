/*
 * Adapts map-field values, which are passed as plain Object, to the map schema operations by
 * casting them to MapField. An argument of any other type fails with ClassCastException.
 */
package app.model;

import java.util.Iterator;
import java.util.Map;

final class MapSchema implements MapSchemaBase {
    MapSchema() {
    }

    @Override
    public final Map<?, ?> forMutableMapData(Object mapData) {
        return (MapField) mapData;
    }

    @Override
    public final MapEntryMetadata<?, ?> getMapEntryMetadata(Object data) {
        throw new NoSuchMethodError();
    }

    @Override
    public final Map<?, ?> forMapData(Object mapData) {
        return (MapField) mapData;
    }

    @Override
    public final boolean isImmutable(Object mapData) {
        return !((MapField) mapData).isMutable();
    }

    @Override
    public final Object makeImmutable(Object mapData) {
        ((MapField) mapData).makeImmutable();
        // Freezes the field in place and returns the same object.
        return mapData;
    }

    @Override
    public final Object newMapField(Object mapDefaultEntry) {
        // Ignores the default-entry argument and returns a mutable copy of the empty map field.
        return MapField.emptyMapField().mutableCopy();
    }

    @Override
    public final Object mergeFrom(Object destMapField, Object srcMapField) {
        MapField<Object, Object> mine = (MapField<Object, Object>) destMapField;
        MapField<Object, Object> other = (MapField<Object, Object>) srcMapField;
        // An empty source returns the destination unchanged, even when it is immutable.
        if (!other.isEmpty()) {
            if (!mine.isMutable()) {
                // An immutable destination is never written; the merge goes into a mutable copy
                // instead, so callers must keep the returned object rather than the one they
                // passed.
                mine = mine.mutableCopy();
            }

            mine.mergeFrom(other);
        }

        return mine;
    }

    @Override
    public final int getSerializedSize(int fieldNumber, Object mapData, Object defaultEntry) {
        MapField<?, ?> mapField = (MapField) mapData;
        // An empty map contributes 0 bytes, whatever the field number.
        if (mapField.isEmpty()) {
            return 0;
        } else {
            int size = 0;
            Iterator iterator = mapField.entrySet().iterator();
            if (iterator.hasNext()) {
                Map.Entry<?, ?> entry = (Map.Entry) iterator.next();
                entry.getKey();
                entry.getValue();
                throw new NoSuchMethodError();
            }
            return size;
        }
    }
}
