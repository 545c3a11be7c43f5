/*
 * Shared stateless ArgCallback that casts its argument to UserLimits and passes it to
 * NewMainBaseAct.trackAppOpenEvents; other types throw ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.newui.main.NewMainBaseAct;

public final class MainLocationCallbackB implements ArgCallback
{
    public static final MainLocationCallbackB INSTANCE;
    
    @Override
    public final void call(final Object o) {
        NewMainBaseAct.trackAppOpenEvents((UserLimits)o);
    }
    
    static {
        INSTANCE = new MainLocationCallbackB();
    }
}
