package app.model;

import rx.functions.Action0;

/**
 * Shared callback that casts its argument to Action0 and runs it at once; any other type fails
 * with ClassCastException.
 */
final class TipClickAction implements Action1 {
    public static final TipClickAction INSTANCE;

    static {
        INSTANCE = new TipClickAction();
    }

    public final void call(final Object action) {
        ((Action0)action).call();
    }
}
