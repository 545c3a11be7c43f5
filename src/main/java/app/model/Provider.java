package app.model;

/**
 * What a TypeRegistry keeps for a type and hands back to a lookup of that type or a subtype.
 */
public interface Provider<T> {
}
