/*
 * dWz callback holding one fragment; each call passes it to NewHomeBaseFrag.scheduleTaskDelayed
 * and takes no input of its own.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

import app.model.dWz;

public final class HomeBaseStartAction10
        implements dWz {
    public HomeBaseStartAction10(NewHomeBaseFrag instance) {
        this.instance = instance;
    }

    private final NewHomeBaseFrag instance;

    @Override
    public final void call() {
        NewHomeBaseFrag.scheduleTaskDelayed(instance);
    }
}
