/*
 * Stateless error callback, shared as INSTANCE, that passes each Throwable to
 * TaskItemView.handleError.
 */
package app.model;

final
class ThrowableConsumer2 implements Action1 {
    public static final ThrowableConsumer2 INSTANCE = new ThrowableConsumer2();

    @Override
    public void call(Object input) {
        TaskItemView.handleError((Throwable)input);
    }

    public ThrowableConsumer2() {
    }
}
