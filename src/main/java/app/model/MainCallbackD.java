/*
 * Single shared instance, built in the static initializer, whose call() runs the static
 * NewMainBaseAct.showDebugMenu without any captured state.
 */
package app.model;

import com.p1.mobile.putong.newui.main.NewMainBaseAct;

public final class MainCallbackD implements VoidCallback2
{
    public static final MainCallbackD INSTANCE;
    
    @Override
    public final void call() {
        NewMainBaseAct.showDebugMenu();
    }
    
    static {
        INSTANCE = new MainCallbackD();
    }
}
