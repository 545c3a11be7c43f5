/*
 * Declares a public interface with no methods, so implementing it adds only a type.
 */
package app.model;

public interface MarkerInterface2 {
}
