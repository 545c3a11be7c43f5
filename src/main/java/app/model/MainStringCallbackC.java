/*
 * Shared stateless ArgCallback that casts its argument to String and passes it to
 * NewMainBaseAct.setDebugCookie; a null argument passes the cast unchanged.
 */
package app.model;

import com.p1.mobile.putong.newui.main.NewMainBaseAct;

public final class MainStringCallbackC implements ArgCallback
{
    public static final MainStringCallbackC INSTANCE;
    
    @Override
    public final void call(final Object o) {
        NewMainBaseAct.setDebugCookie((String)o);
    }
    
    static {
        INSTANCE = new MainStringCallbackC();
    }
}
