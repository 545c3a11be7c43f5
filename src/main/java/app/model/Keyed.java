/*
 * Declares an empty generic marker interface over a key type.
 */
package app.model;

public interface Keyed<K> {
}
