package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A lifecycle that its owner moves by hand: handleEvent sets the state that an event leads to,
 * and the observers added stay registered until removed.
 */
public class ComponentLifecycleRegistry extends ComponentLifecycle {
    private final List<LifecycleObserverMarker> observers = new ArrayList<>();
    private State state = State.INITIALIZED;

    /** The state a lifecycle is in right after the event. */
    static State toState(Event event) {
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                return State.CREATED;
            case ON_START:
            case ON_PAUSE:
                return State.STARTED;
            case ON_RESUME:
                return State.RESUMED;
            case ON_DESTROY:
                return State.DESTROYED;
            default:
                throw new IllegalArgumentException("Unexpected event value " + event);
        }
    }

    public void handleEvent(State next) {
        state = next;
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    @Override
    public void addObserver(LifecycleObserverMarker observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    @Override
    public void removeObserver(LifecycleObserverMarker observer) {
        observers.remove(observer);
    }
}
