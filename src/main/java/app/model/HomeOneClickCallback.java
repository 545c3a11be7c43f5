package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Takes the one-click login result, which needs no handling here.
 */
public final class HomeOneClickCallback implements Runnable, dWz {

    public static final HomeOneClickCallback INSTANCE = new HomeOneClickCallback();

    @Override
    public final void run() {
        NewHomeBaseFrag.ignoreOneClickResult();
    }

    @Override
    public final void call() {
        run();
    }
}
