/*
 * Binds one NewMainAct at construction so a later no-argument call() runs
 * NewMainAct.showLiveIdDialog on that instance.
 */
package app.model;

import com.p1.mobile.putong.newui.main.NewMainAct;

public final class NewMainCallbackA implements VoidCallback2
{
    private final NewMainAct ref;
    
    public NewMainCallbackA(final NewMainAct ref) {
        this.ref = ref;
    }
    
    @Override
    public final void call() {
        NewMainAct.showLiveIdDialog(this.ref);
    }
}
