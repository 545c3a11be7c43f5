/*
 * Stateless singleton action that casts each value to Throwable and passes it to
 * MessageBubbleView.logThrowable.
 */
package app.model;

final class ThrowableHandler2 implements Action1
{
    public static final ThrowableHandler2 INSTANCE;
    
    public ThrowableHandler2() {
    }
    
    @Override
    public final void call(final Object o) {
        MessageBubbleView.logThrowable((Throwable)o);
    }
    
    static {
        INSTANCE = new ThrowableHandler2();
    }
}
