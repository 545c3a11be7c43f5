/*
 * Empty interface marked deprecated; it declares no members for implementers to provide.
 */
package app.model;

@Deprecated
public interface DeprecatedMarker {
}
