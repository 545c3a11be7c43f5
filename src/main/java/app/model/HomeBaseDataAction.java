/*
 * Forwards each dWB callback value to onSuperLikeResult with the captured fragment.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

import app.model.dWB;

public final class HomeBaseDataAction
        implements dWB {
    public HomeBaseDataAction(NewHomeBaseFrag instance) {
        this.instance = instance;
    }

    private final NewHomeBaseFrag instance;

    @Override
    public final void call(Object value) {
        // A value that is not a ResultData throws ClassCastException here; null passes the cast.
        NewHomeBaseFrag.onSuperLikeResult(instance, (ResultData) value);
    }
}
