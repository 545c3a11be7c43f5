/*
 * Stateless Runnable whose shared INSTANCE calls the static HomeBaseFrag.noOpMy on each run().
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragRunStatic17 implements Runnable {
    public static final HomeFragRunStatic17 INSTANCE = new HomeFragRunStatic17();

    @Override
    public final void run() {
        HomeBaseFrag.noOpMy();
    }
}
