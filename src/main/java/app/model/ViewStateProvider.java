/*
 * Declares a single accessor that returns a ViewState from its implementer.
 */
package app.model;

public interface ViewStateProvider {
    ViewState getState();
}
