/*
 * Marker interface with no methods; LoginParams and SessionHolder implement it.
 */
package app.model;

public interface Credential {
}
