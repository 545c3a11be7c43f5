/*
 * Abstract screen base whose onDetach hook does nothing unless overridden.
 */
package app.model;

public abstract class BaseScreen {
    public void onDetach() {
    }
}
