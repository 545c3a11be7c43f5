/*
 * Stateless Runnable whose shared INSTANCE calls the static HomeBaseFrag.noOpMA on each run().
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragRunStatic14 implements Runnable {
    public static final HomeFragRunStatic14 INSTANCE = new HomeFragRunStatic14();

    @Override
    public final void run() {
        HomeBaseFrag.noOpMA();
    }
}
