/*
 * Shared stateless ArgCallback that casts its argument to ResponseTypes.CardState and passes it to
 * NewMainBaseAct.handleCardState; other types throw ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.newui.main.NewMainBaseAct;

public final class MainLocationCallback implements ArgCallback
{
    public static final MainLocationCallback INSTANCE;
    
    @Override
    public final void call(final Object o) {
        NewMainBaseAct.handleCardState((ResponseTypes.CardState)o);
    }
    
    static {
        INSTANCE = new MainLocationCallback();
    }
}
