/*
 * Stateless dWz callback exposed as the INSTANCE singleton; each call invokes
 * NewHomeBaseFrag.clearInitFileCache with no arguments.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

import app.model.dWz;

public final class HomeBaseIdleAction4
        implements dWz {
    public static final HomeBaseIdleAction4 INSTANCE = new HomeBaseIdleAction4();

    @Override
    public final void call() {
        NewHomeBaseFrag.clearInitFileCache();
    }
}
