/*
 * dWB callback bound to a fragment and a NewMainBaseAct that forwards each emitted value, as a
 * Boolean, to NewHomeBaseFrag.onCreditCheck alongside both captured objects.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;
import com.p1.mobile.putong.newui.main.NewMainBaseAct;

import app.model.dWB;

public final class HomeBaseMainBoolAction
        implements dWB {
    public HomeBaseMainBoolAction(NewHomeBaseFrag instance, NewMainBaseAct activity) {
        this.instance = instance;
        this.activity = activity;
    }

    private final NewHomeBaseFrag instance;
    private final NewMainBaseAct activity;

    @Override
    public final void call(Object value) {
        // A value that is not a Boolean fails this cast with ClassCastException.
        NewHomeBaseFrag.onCreditCheck(instance, activity, (Boolean) value);
    }
}
