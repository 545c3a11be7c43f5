package app.model;

/**
 * What a map field's entries hold (key and value types); MapSchema reads none of it.
 */
final class MapEntryMetadata<K, V> {
}
