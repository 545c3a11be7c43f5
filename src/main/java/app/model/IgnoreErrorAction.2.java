package app.model;

final class IgnoreErrorAction implements Action1 {
    public static final IgnoreErrorAction INSTANCE = new IgnoreErrorAction();

    public IgnoreErrorAction() {
    }

    /**
     * Drops every value it receives without any effect.
     */
    @Override
    public final void call(Object obj) {
    }
}
