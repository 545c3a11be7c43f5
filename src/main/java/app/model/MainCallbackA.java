/*
 * Binds one NewMainBaseAct at construction so a later no-argument call() runs
 * NewMainBaseAct.showCrashTestDialog on that captured instance.
 */
package app.model;

import com.p1.mobile.putong.newui.main.NewMainBaseAct;

public final class MainCallbackA implements VoidCallback2
{
    private final NewMainBaseAct ref;
    
    public MainCallbackA(final NewMainBaseAct ref) {
        this.ref = ref;
    }
    
    @Override
    public final void call() {
        NewMainBaseAct.showCrashTestDialog(this.ref);
    }
}
