/*
 * Extends LifecycleOwner and declares getLifecycle returning LifecycleHolder; the interface is
 * marked deprecated.
 */
package app.model;

@Deprecated
public interface LegacyLifecycleOwner extends LifecycleOwner {
    LifecycleHolder getLifecycle();
}
