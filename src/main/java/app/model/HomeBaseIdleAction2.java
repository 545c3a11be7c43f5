/*
 * Stateless dWz callback exposed as the INSTANCE singleton; each call invokes
 * NewHomeBaseFrag.doNothingD with no arguments.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

import app.model.dWz;

public final class HomeBaseIdleAction2
        implements dWz {
    public static final HomeBaseIdleAction2 INSTANCE = new HomeBaseIdleAction2();

    @Override
    public final void call() {
        NewHomeBaseFrag.doNothingD();
    }
}
