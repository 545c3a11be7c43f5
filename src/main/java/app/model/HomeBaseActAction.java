/*
 * Final class implementing ExperimentTokens.if_ while adding no fields or methods.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

import app.model.dWB;

public final class HomeBaseActAction
        implements dWB {
    public HomeBaseActAction(NewHomeBaseFrag instance, Act activity) {
        this.instance = instance;
        this.activity = activity;
    }

    private final Act activity;
    private final NewHomeBaseFrag instance;

    @Override
    public final void call(Object value) {
        // The value is passed on uncast, so any type reaches the handler.
        NewHomeBaseFrag.onNewUserBuyNow(instance, activity, value);
    }
}
