/*
 * VoidCallback2 bound to one NewMainAct; each call runs NewMainAct.resetCreditTip on the captured
 * activity.
 */
package app.model;

import com.p1.mobile.putong.newui.main.NewMainAct;

public final class MainActVoidRunnable implements VoidCallback2 {
    private final NewMainAct owner;

    @Override
    public final void call() {
        NewMainAct.resetCreditTip(this.owner);
    }

    public MainActVoidRunnable(NewMainAct owner) {
        this.owner = owner;
    }
}
