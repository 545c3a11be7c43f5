package app.model;

/**
 * Takes the end of the first picks load.
 */
public final class PicksLoadedNoop implements Action1 {

    public static final PicksLoadedNoop INSTANCE = new PicksLoadedNoop();

    @Override
    public final void call(Object value) {
        // the picks subject carries the loaded picks; nothing more to do here
    }
}
