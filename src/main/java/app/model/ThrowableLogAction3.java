/*
 * Stateless singleton action that casts each value to Throwable and passes it to
 * ChatLinkPresenter.logError.
 */
package app.model;

final class ThrowableLogAction3 implements Action1
{
    public static final ThrowableLogAction3 INSTANCE;
    
    public ThrowableLogAction3() {
    }
    
    @Override
    public final void call(final Object o) {
        ChatLinkPresenter.logError((Throwable)o);
    }
    
    static {
        INSTANCE = new ThrowableLogAction3();
    }
}
