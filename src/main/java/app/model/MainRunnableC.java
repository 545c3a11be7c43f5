/*
 * Single shared Runnable, built in the static initializer, that calls the static
 * NewMainBaseAct.markRatePopupShown each time it runs.
 */
package app.model;

import com.p1.mobile.putong.newui.main.NewMainBaseAct;

public final class MainRunnableC implements Runnable
{
    public static final MainRunnableC INSTANCE;
    
    @Override
    public final void run() {
        NewMainBaseAct.markRatePopupShown();
    }
    
    static {
        INSTANCE = new MainRunnableC();
    }
}
