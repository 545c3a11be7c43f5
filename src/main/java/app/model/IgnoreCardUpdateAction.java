package app.model;

import rx.functions.Action1;

/**
 * The default update callback: takes the value and does nothing more with it.
 */
public final class IgnoreCardUpdateAction implements Action1 {
    @Override
    public final void call(Object value) {
    }
}
