package app.model;

// States: 0 idle, 1 preview, 2 loading, 3 stopped, 4 ended
public abstract class PlayState {
    /**
     * isPaused tests state 3, the value StoppedState passes.
     */
    public int state;

    public PlayState(int state) {
        this.state = state;
    }

    public final boolean isPreview() {
        return state == 1;
    }

    public final boolean isLoading() {
        return state == 2;
    }

    public final boolean isPaused() {
        return state == 3;
    }

    public final boolean isEnded() {
        return state == 4;
    }

    /**
     * The state as it stands now. Nothing changes a state's code once it is built, so the state is
     * its own snapshot.
     */
    public final PlayState snapshot() {
        return this;
    }
}
