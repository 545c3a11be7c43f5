package app.model;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * The action that does nothing, with no argument or with one.
 */
public final class NoOpActionHolder {

    /** The type of the empty action. */
    public static final class If implements Action0, Action1<Object> {

        @Override
        public void call() {
        }

        @Override
        public void call(Object o) {
        }
    }

    private static final If EMPTY = new If();

    private NoOpActionHolder() {
    }

    public static If Ga() {
        return EMPTY;
    }
}
