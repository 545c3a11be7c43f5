/*
 * Shared no-op consumer; LiveGiftPresenter.send passes it as the error handler, so errors from
 * that stream are ignored.
 */
package app.model;

public final class EmptyAction implements Action1 {
    public static final EmptyAction INSTANCE;

    @Override
    public final void call(final Object o) {
    }

    static {
        INSTANCE = new EmptyAction();
    }

    public EmptyAction() {
    }
}
