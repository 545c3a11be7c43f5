/*
 * Singleton Action1 that ignores its argument; MessagesAnimAdapter uses it as the success handler
 * of its owner-info subscription.
 */
package app.model;

/**
 * 空方法
 */
final class ViewCleanupAction implements Action1 {
    public static final ViewCleanupAction INSTANCE = new ViewCleanupAction();

    public ViewCleanupAction() {
    }

    @Override
    public final void call(Object o) {
    }
}
