package app.model;

/**
 * Accepts any value and does nothing. A subscriber using it drops the item without failing.
 */
final class IgnoreErrorAction implements Action1 {
    public static final IgnoreErrorAction INSTANCE = new IgnoreErrorAction();

    final public void call(Object o) {
        // Empty implementation
    }
}
