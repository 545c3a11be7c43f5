/*
 * Stateless Action1 whose call does nothing, so its shared instance can stand as a callback that
 * discards its argument.
 */
package app.model;

final class NoOpTerminalAction implements Action1 {
    public static final NoOpTerminalAction INSTANCE;

    static {
        INSTANCE = new NoOpTerminalAction();
    }

    public NoOpTerminalAction() {
    }

    @Override
    public final void call(final Object obj) {
    }
}
