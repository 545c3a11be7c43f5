/*
 * Single shared instance, built in the static initializer, whose call() runs the static
 * NewMainBaseAct.prepareSession without captured state.
 */
package app.model;

import com.p1.mobile.putong.newui.main.NewMainBaseAct;

public final class MainSessionCallback implements VoidCallback2
{
    public static final MainSessionCallback INSTANCE;
    
    @Override
    public final void call() {
        NewMainBaseAct.prepareSession();
    }
    
    static {
        INSTANCE = new MainSessionCallback();
    }
}
