/*
 * Runnable bound to one NewMainBaseAct at construction that passes it to
 * NewMainBaseAct.resetSessionState each time it runs.
 */
package app.model;

import com.p1.mobile.putong.newui.main.NewMainBaseAct;

public final class MainRunnableA implements Runnable
{
    private final NewMainBaseAct ref;
    
    public MainRunnableA(final NewMainBaseAct ref) {
        this.ref = ref;
    }
    
    @Override
    public final void run() {
        NewMainBaseAct.resetSessionState(this.ref);
    }
}
