/*
 * An Action1 that accepts any value and does nothing with it.
 */
package app.model;

final class ErrorLogAction2 implements Action1 {
    public static final ErrorLogAction2 INSTANCE = new ErrorLogAction2();

    final public void call(Object o) {
        // Empty implementation
    }
}
