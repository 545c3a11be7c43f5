/*
 * Binds one NewMainBaseAct at construction so a later no-argument call() runs
 * NewMainBaseAct.showPermissionDialog on that captured instance.
 */
package app.model;

import com.p1.mobile.putong.newui.main.NewMainBaseAct;

public final class MainCallbackB implements VoidCallback2
{
    private final NewMainBaseAct ref;
    
    public MainCallbackB(final NewMainBaseAct ref) {
        this.ref = ref;
    }
    
    @Override
    public final void call() {
        NewMainBaseAct.showPermissionDialog(this.ref);
    }
}
