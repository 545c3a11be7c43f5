/*
 * Deprecated marker interface with no members.
 */
package app.model;

@Deprecated
public interface LegacyMarker {
}
