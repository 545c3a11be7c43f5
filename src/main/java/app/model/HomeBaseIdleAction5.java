/*
 * Stateless dWz callback exposed as the INSTANCE singleton; each call invokes
 * NewHomeBaseFrag.clearUglyFlags with no arguments.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

import app.model.dWz;

public final class HomeBaseIdleAction5
        implements dWz {
    public static final HomeBaseIdleAction5 INSTANCE = new HomeBaseIdleAction5();

    @Override
    public final void call() {
        NewHomeBaseFrag.clearUglyFlags();
    }
}
