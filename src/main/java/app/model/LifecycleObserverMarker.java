/*
 * Empty marker type; LifecycleAdapters only follows superclasses and interfaces assignable to it
 * when collecting adapter constructors.
 */
package app.model;

public interface LifecycleObserverMarker {
}
