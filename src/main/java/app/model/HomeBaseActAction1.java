/*
 * Adapts a one-argument dWB callback into a call to NewHomeBaseFrag.onNewUserGuideResult,
 * supplying the fragment and activity captured at construction.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

import app.model.dWB;

public final class HomeBaseActAction1
        implements dWB {
    public HomeBaseActAction1(NewHomeBaseFrag instance, Act activity) {
        this.instance = instance;
        this.activity = activity;
    }

    private final Act activity;
    private final NewHomeBaseFrag instance;

    @Override
    public final void call(Object value) {
        // The value is passed on uncast, so any type reaches the handler.
        NewHomeBaseFrag.onNewUserGuideResult(instance, activity, value);
    }
}
