package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

import app.model.dWB;

public final class HomeBaseHolderAction
        implements dWB {
    public HomeBaseHolderAction(NewHomeBaseFrag instance) {
        this.instance = instance;
    }

    private final NewHomeBaseFrag instance;

    @Override
    public final void call(Object value) {
        // Casts each value to Pair3 and hands it to showNoMatchDialog with the fragment.
        NewHomeBaseFrag.showNoMatchDialog(instance, (Pair3) value);
    }
}
