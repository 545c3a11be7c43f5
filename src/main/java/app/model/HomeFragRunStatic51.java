/*
 * Stateless Runnable whose shared INSTANCE calls the static HomeBaseFrag.logTestMessage on each
 * run().
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragRunStatic51 implements Runnable {
    public static final HomeFragRunStatic51 INSTANCE = new HomeFragRunStatic51();

    @Override
    public final void run() {
        HomeBaseFrag.logTestMessage();
    }
}
