/*
 * Stateless Action1 singleton that casts each value to Throwable and passes it to
 * ConversationItemView2.access$31500.
 */
package app.model;

final class ThrowableLogAction4 implements Action1 {
    public static final ThrowableLogAction4 INSTANCE = new ThrowableLogAction4();

    public ThrowableLogAction4() {
    }

    @Override public final void call(Object throwable) {
        ConversationItemView2.access$31500((Throwable) throwable);
    }
}
