/*
 * Shared stateless runnable that runs the static showTestToast.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class TestToastRunnable implements Runnable {
    public static final TestToastRunnable INSTANCE = new TestToastRunnable();

    @Override
    public final void run() {
        NewHomeBaseFrag.showTestToast();
    }
}
