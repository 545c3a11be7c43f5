/*
 * Single shared Runnable, built in the static initializer, that calls the static
 * NewMainBaseAct.resetRatePopup when run.
 */
package app.model;

import com.p1.mobile.putong.newui.main.NewMainBaseAct;

public final class MainRunnableE implements Runnable
{
    public static final MainRunnableE INSTANCE;
    
    @Override
    public final void run() {
        NewMainBaseAct.resetRatePopup();
    }
    
    static {
        INSTANCE = new MainRunnableE();
    }
}
