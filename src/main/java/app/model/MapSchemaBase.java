package app.model;

import java.util.Map;

/**
 * How a message reads, merges, freezes and sizes the data of its map fields.
 */
interface MapSchemaBase {
    Map<?, ?> forMutableMapData(Object mapData);

    MapEntryMetadata<?, ?> getMapEntryMetadata(Object data);

    Map<?, ?> forMapData(Object mapData);

    boolean isImmutable(Object mapData);

    Object makeImmutable(Object mapData);

    Object newMapField(Object mapDefaultEntry);

    Object mergeFrom(Object destMapField, Object srcMapField);

    int getSerializedSize(int fieldNumber, Object mapData, Object defaultEntry);
}
