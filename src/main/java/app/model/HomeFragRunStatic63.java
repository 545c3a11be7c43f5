/*
 * Stateless Runnable whose shared INSTANCE calls the static HomeBaseFrag.noOpMC on each run().
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragRunStatic63 implements Runnable {
    public static final HomeFragRunStatic63 INSTANCE = new HomeFragRunStatic63();

    @Override
    public final void run() {
        HomeBaseFrag.noOpMC();
    }
}
