/*
 * VoidCallback2 bound to one NewMainAct; each call has NewMainAct.setDefaultTitle act on that
 * captured activity.
 */
package app.model;

import com.p1.mobile.putong.newui.main.NewMainAct;

public final class MainActRefreshRunnable implements VoidCallback2 {
    private final NewMainAct owner;

    @Override
    public final void call() {
        NewMainAct.setDefaultTitle(this.owner);
    }

    public MainActRefreshRunnable(NewMainAct owner) {
        this.owner = owner;
    }
}
