/*
 * Singleton Action1 whose call ignores its argument and does nothing.
 */
package app.model;

/**
 * 空方法类
 */
final class NoopAction implements Action1 {
    public static final NoopAction INSTANCE = new NoopAction();

    public NoopAction() {
    }

    @Override
    public final void call(Object o) {
    }
}
