package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Takes the debug photo-quality alert's action.
 */
public final class HomeDebugUglyAlertAction implements Runnable, dWz {

    public static final HomeDebugUglyAlertAction INSTANCE = new HomeDebugUglyAlertAction();

    @Override
    public final void run() {
        NewHomeBaseFrag.ignoreUglyAlert();
    }

    @Override
    public final void call() {
        run();
    }
}
