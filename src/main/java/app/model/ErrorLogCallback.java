/*
 * Shared stateless ArgCallback that casts its argument to Throwable and passes it to
 * NewMainBaseAct.logError; any other type throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.newui.main.NewMainBaseAct;

public final class ErrorLogCallback implements ArgCallback
{
    public static final ErrorLogCallback INSTANCE;
    
    @Override
    public final void call(final Object o) {
        NewMainBaseAct.logError((Throwable)o);
    }
    
    static {
        INSTANCE = new ErrorLogCallback();
    }
}
