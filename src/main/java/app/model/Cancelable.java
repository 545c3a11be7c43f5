/*
 * Declares a single no-argument callback, onCanceled, that implementers supply.
 */
package app.model;

public interface Cancelable {
    void onCanceled();
}
