/*
 * Shared action whose call ignores its argument and does nothing.
 */
package app.model;

public final class NoOpAction10 implements Action1 {
    public static final NoOpAction10 INSTANCE = new NoOpAction10();

    @Override
    public final void call(Object obj) {
    }
}
