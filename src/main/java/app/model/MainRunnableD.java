/*
 * Single shared Runnable, built in the static initializer, that calls the static
 * NewMainBaseAct.clearLocationCache each time it runs.
 */
package app.model;

import com.p1.mobile.putong.newui.main.NewMainBaseAct;

public final class MainRunnableD implements Runnable
{
    public static final MainRunnableD INSTANCE;
    
    @Override
    public final void run() {
        NewMainBaseAct.clearLocationCache();
    }
    
    static {
        INSTANCE = new MainRunnableD();
    }
}
