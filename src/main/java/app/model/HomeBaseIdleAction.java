/*
 * Stateless Runnable shared through the INSTANCE singleton; each run calls
 * NewHomeBaseFrag.doNothingG.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class HomeBaseIdleAction
        implements Runnable {
    public static final HomeBaseIdleAction INSTANCE = new HomeBaseIdleAction();

    @Override
    public final void run() {
        NewHomeBaseFrag.doNothingG();
    }
}
