package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

import app.model.dWB;

public final class HomeBaseListenerAction
        implements dWB {
    public HomeBaseListenerAction(NewHomeBaseFrag.CardAdapter instance) {
        this.instance = instance;
    }

    private final NewHomeBaseFrag.CardAdapter instance;

    @Override
    public final void call(Object value) {
        // Each emitted ResponseTypes.CardState goes to cacheUser on the adapter; other types fail the
        // cast.
        NewHomeBaseFrag.CardAdapter.cacheUser(instance, (ResponseTypes.CardState) value);
    }
}
