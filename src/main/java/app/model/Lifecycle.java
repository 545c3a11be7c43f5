/*
 * Declares a lifecycle's current state and observer registration, plus the state and event enums.
 */
package app.model;

public abstract class Lifecycle {
    public abstract State getCurrentState();
    public abstract void addObserver(LifecycleObserverMarker observer);
    public abstract void removeObserver(LifecycleObserverMarker observer);

    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        /**
         * Compares declaration order: DESTROYED < INITIALIZED < CREATED < STARTED < RESUMED. For
         * example, STARTED.isAtLeast(CREATED) is true and DESTROYED.isAtLeast(INITIALIZED) is
         * false, so reordering the constants changes every result.
         */
        public final boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }

    public enum Event {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
    }
}
