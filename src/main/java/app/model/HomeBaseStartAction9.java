/*
 * dWz callback holding one fragment; each call passes it to NewHomeBaseFrag.showUserIdDialog and
 * takes no input of its own.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

import app.model.dWz;

public final class HomeBaseStartAction9
        implements dWz {
    public HomeBaseStartAction9(NewHomeBaseFrag instance) {
        this.instance = instance;
    }

    private final NewHomeBaseFrag instance;

    @Override
    public final void call() {
        NewHomeBaseFrag.showUserIdDialog(instance);
    }
}
