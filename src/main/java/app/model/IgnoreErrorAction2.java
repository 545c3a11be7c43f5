/*
 * An Action1 that discards every value it receives, with no effect.
 */
package app.model;

final class IgnoreErrorAction2 implements Action1 {
    public static final IgnoreErrorAction2 INSTANCE = new IgnoreErrorAction2();

    final public void call(Object o) {
        // Empty implementation
    }
}
