package app.model;

/**
 * The size a cache counts for one of its values, in bytes.
 */
public interface ItemSizer<V> {

    int sizeOf(V value);
}
