package app.model;

/**
 * Takes a refresh result that needs no handling.
 */
public final class HomeNoOpAction implements Action1 {

    public static final HomeNoOpAction INSTANCE = new HomeNoOpAction();

    @Override
    public final void call(Object value) {
        // the card list subject carries the result; a refresh needs nothing more here
    }
}
