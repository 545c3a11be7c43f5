/*
 * Empty interface that declares no methods, so implementing it adds no behavior.
 */
package app.model;

public interface Annotated {
}
