/*
 * Stopped play state with code 3, which PlayState.isPaused reports.
 */
package app.model;

public final class StoppedState extends PlayState {
    public static final StoppedState INSTANCE = new StoppedState();

    public StoppedState() {
        super(3);
    }
}
