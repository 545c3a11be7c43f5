/*
 * Shared stateless ArgCallback that casts its argument to Throwable and passes it to
 * NewMainBaseAct.showError; any other type throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.newui.main.NewMainBaseAct;

public final class MainErrorCallback implements ArgCallback
{
    public static final MainErrorCallback INSTANCE;
    
    @Override
    public final void call(final Object o) {
        NewMainBaseAct.showError((Throwable)o);
    }
    
    static {
        INSTANCE = new MainErrorCallback();
    }
}
