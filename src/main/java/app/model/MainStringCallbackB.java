/*
 * Shared stateless ArgCallback that casts its argument to String and passes it to
 * NewMainBaseAct.setDebugValue; a null argument passes the cast unchanged.
 */
package app.model;

import com.p1.mobile.putong.newui.main.NewMainBaseAct;

public final class MainStringCallbackB implements ArgCallback
{
    public static final MainStringCallbackB INSTANCE;
    
    @Override
    public final void call(final Object o) {
        NewMainBaseAct.setDebugValue((String)o);
    }
    
    static {
        INSTANCE = new MainStringCallbackB();
    }
}
