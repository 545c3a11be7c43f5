/*
 * Loading play state with code 2, shared through INSTANCE.
 */
package app.model;

public final class LoadingState extends PlayState {
    public static final LoadingState INSTANCE = new LoadingState();

    public LoadingState() {
        super(2);
    }
}
