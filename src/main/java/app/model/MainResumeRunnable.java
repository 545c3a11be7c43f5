/*
 * Single shared Runnable, built in the static initializer, that calls the static
 * NewMainBaseAct.stopTracing each time it runs.
 */
package app.model;

import com.p1.mobile.putong.newui.main.NewMainBaseAct;

public final class MainResumeRunnable implements Runnable
{
    public static final MainResumeRunnable INSTANCE;
    
    @Override
    public final void run() {
        NewMainBaseAct.stopTracing();
    }
    
    static {
        INSTANCE = new MainResumeRunnable();
    }
}
