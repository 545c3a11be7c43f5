package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Shows the debug alert toast.
 */
public final class HomeDebugAlertToastRunnable implements Runnable {

    public static final HomeDebugAlertToastRunnable INSTANCE = new HomeDebugAlertToastRunnable();

    @Override
    public final void run() {
        NewHomeBaseFrag.showDebugAlertToast();
    }
}
