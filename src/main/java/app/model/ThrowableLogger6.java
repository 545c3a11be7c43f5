/*
 * Shared Action1 that casts each emitted value to Throwable and passes it to
 * ConversationItemView2.access$31800.
 */
package app.model;

final class ThrowableLogger6 implements Action1 {
    public static final ThrowableLogger6 INSTANCE = new ThrowableLogger6();

    public ThrowableLogger6() {
    }

    @Override
    public void call(Object error) {
        ConversationItemView2.access$31800((Throwable)error);
    }
}
