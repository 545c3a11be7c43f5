/*
 * Runnable bound to one NewMainBaseAct at construction that passes it to
 * NewMainBaseAct.openLocationAccess each time it runs.
 */
package app.model;

import com.p1.mobile.putong.newui.main.NewMainBaseAct;

public final class MainRunnableB implements Runnable
{
    private final NewMainBaseAct ref;
    
    public MainRunnableB(final NewMainBaseAct ref) {
        this.ref = ref;
    }
    
    @Override
    public final void run() {
        NewMainBaseAct.openLocationAccess(this.ref);
    }
}
