/*
 * Passes each Boolean value, together with the captured activity, to NewMainAct.onLiveTipToggled;
 * the cast fails for non-Boolean input.
 */
package app.model;

import com.p1.mobile.putong.newui.main.NewMainAct;

public final class MainActBoolCallback implements Action1 {
    private final NewMainAct owner;

    @Override
    public final void call(Object value) {
        NewMainAct.onLiveTipToggled(this.owner, (Boolean) value);
    }

    public MainActBoolCallback(NewMainAct owner) {
        this.owner = owner;
    }
}
