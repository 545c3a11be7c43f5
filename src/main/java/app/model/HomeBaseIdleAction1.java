/*
 * Stateless dWz callback exposed as the INSTANCE singleton; each call invokes
 * NewHomeBaseFrag.onVerifyGuideCancel with no arguments.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

import app.model.dWz;

public final class HomeBaseIdleAction1
        implements dWz {
    public static final HomeBaseIdleAction1 INSTANCE = new HomeBaseIdleAction1();

    @Override
    public final void call() {
        NewHomeBaseFrag.onVerifyGuideCancel();
    }
}
