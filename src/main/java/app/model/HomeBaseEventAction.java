package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

import app.model.dWB;

public final class HomeBaseEventAction
        implements dWB {
    public HomeBaseEventAction(NewHomeBaseFrag instance) {
        this.instance = instance;
    }

    private final NewHomeBaseFrag instance;

    @Override
    public final void call(Object value) {
        // Records the emitted Dialog2 as current; HomeBaseStartAction1 is the clearing
        // counterpart.
        NewHomeBaseFrag.setCurrentDialog(instance, (Dialog2) value);
    }
}
