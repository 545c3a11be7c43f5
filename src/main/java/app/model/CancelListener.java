/*
 * Callback interface with a single notification, onCanceled, which takes no arguments.
 */
package app.model;

public interface CancelListener {
    void onCanceled();
}
