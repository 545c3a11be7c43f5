/*
 * Shared stateless ArgCallback that casts its argument to String and passes it to
 * NewMainBaseAct.setMockLocation; a null argument passes the cast unchanged.
 */
package app.model;

import com.p1.mobile.putong.newui.main.NewMainBaseAct;

public final class MainStringCallbackA implements ArgCallback
{
    public static final MainStringCallbackA INSTANCE;
    
    @Override
    public final void call(final Object o) {
        NewMainBaseAct.setMockLocation((String)o);
    }
    
    static {
        INSTANCE = new MainStringCallbackA();
    }
}
