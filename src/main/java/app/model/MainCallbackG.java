/*
 * Binds one NewMainBaseAct at construction so a later no-argument call() runs
 * NewMainBaseAct.openGoogleMap on that captured instance.
 */
package app.model;

import com.p1.mobile.putong.newui.main.NewMainBaseAct;

public final class MainCallbackG implements VoidCallback2
{
    private final NewMainBaseAct ref;
    
    public MainCallbackG(final NewMainBaseAct ref) {
        this.ref = ref;
    }
    
    @Override
    public final void call() {
        NewMainBaseAct.openGoogleMap(this.ref);
    }
}
