package app.model;

/**
 * Loads the app state for each state request of the session.
 */
public final class StateLoader implements Func1 {
    private final UserSession data;

    public StateLoader(UserSession data) {
        this.data = data;
    }

    @Override
    public final Object call(Object request) {
        return data.loadState();
    }
}
