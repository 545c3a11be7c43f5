/*
 * Single shared instance, built in the static initializer, whose call() runs the static
 * NewMainBaseAct.sleepForAnrTest without any captured state.
 */
package app.model;

import com.p1.mobile.putong.newui.main.NewMainBaseAct;

public final class MainCallbackI implements VoidCallback2
{
    public static final MainCallbackI INSTANCE;
    
    @Override
    public final void call() {
        NewMainBaseAct.sleepForAnrTest();
    }
    
    static {
        INSTANCE = new MainCallbackI();
    }
}
