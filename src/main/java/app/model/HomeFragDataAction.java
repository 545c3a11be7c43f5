/*
 * dWB callback that casts each emitted value to RateLimit and forwards it with the captured
 * NewHomeFrag to updateCardState.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

import app.model.dWB;

public final class HomeFragDataAction
        implements dWB {
    public HomeFragDataAction(NewHomeFrag instance) {
        this.instance = instance;
    }

    private final NewHomeFrag instance;

    @Override
    public final void call(Object value) {
        NewHomeFrag.updateCardState(instance, (RateLimit) value);
    }
}
