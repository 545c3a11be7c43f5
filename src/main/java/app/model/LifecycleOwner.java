package app.model;

/**
 * Something that has a Lifecycle.
 */
public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
