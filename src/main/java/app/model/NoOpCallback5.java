/*
 * Stateless shared Action1 whose call ignores every value it receives.
 */
package app.model;

public final class NoOpCallback5 implements Action1 {
    public static final NoOpCallback5 INSTANCE = new NoOpCallback5();

    @Override
    public void call(Object data) {
    }
}
