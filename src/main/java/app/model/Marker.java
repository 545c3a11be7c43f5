/*
 * Declares an empty marker interface with no methods to implement.
 */
package app.model;

public interface Marker {
}
