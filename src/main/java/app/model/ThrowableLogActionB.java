/*
 * Stateless Action1 singleton that casts each value to Throwable and passes it to
 * ConversationItemView2.access$31900.
 */
package app.model;

final class ThrowableLogActionB implements Action1 {
    public static final ThrowableLogActionB INSTANCE = new ThrowableLogActionB();

    public ThrowableLogActionB() {
    }

    @Override public final void call(Object throwable) {
        ConversationItemView2.access$31900((Throwable) throwable);
    }
}
