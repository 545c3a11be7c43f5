/*
 * Stateless Runnable whose shared INSTANCE calls the static HomeBaseFrag.noOpMB on each run().
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragRunStatic61 implements Runnable {
    public static final HomeFragRunStatic61 INSTANCE = new HomeFragRunStatic61();

    @Override
    public final void run() {
        HomeBaseFrag.noOpMB();
    }
}
