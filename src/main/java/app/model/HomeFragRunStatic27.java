/*
 * Stateless Runnable whose shared INSTANCE calls the static HomeBaseFrag.noOpME on each run().
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragRunStatic27 implements Runnable {
    public static final HomeFragRunStatic27 INSTANCE = new HomeFragRunStatic27();

    @Override
    public final void run() {
        HomeBaseFrag.noOpME();
    }
}
