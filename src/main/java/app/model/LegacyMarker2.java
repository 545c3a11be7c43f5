/*
 * Deprecated marker interface with no members, so implementing it requires nothing.
 */
package app.model;

@Deprecated
public interface LegacyMarker2 {

}
