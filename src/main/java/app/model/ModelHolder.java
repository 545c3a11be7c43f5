/*
 * Base holder whose model field gets a fresh Cancellable for each instance.
 */
package app.model;

public class ModelHolder
{
    public final Cancellable model;
    
    public ModelHolder() {
        this.model = new Cancellable();
    }
}
