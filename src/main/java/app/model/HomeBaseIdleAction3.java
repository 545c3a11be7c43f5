/*
 * Stateless dWz callback exposed as the INSTANCE singleton; each call invokes
 * NewHomeBaseFrag.doNothingC with no arguments.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

import app.model.dWz;

public final class HomeBaseIdleAction3
        implements dWz {
    public static final HomeBaseIdleAction3 INSTANCE = new HomeBaseIdleAction3();

    @Override
    public final void call() {
        NewHomeBaseFrag.doNothingC();
    }
}
