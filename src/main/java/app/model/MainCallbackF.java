/*
 * Single shared instance, built in the static initializer, whose call() runs the static
 * NewMainBaseAct.logDebugInfo without any captured state.
 */
package app.model;

import com.p1.mobile.putong.newui.main.NewMainBaseAct;

public final class MainCallbackF implements VoidCallback2
{
    public static final MainCallbackF INSTANCE;
    
    @Override
    public final void call() {
        NewMainBaseAct.logDebugInfo();
    }
    
    static {
        INSTANCE = new MainCallbackF();
    }
}
