package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Takes the bind dialog's confirm, which needs no handling here.
 */
public final class HomeBindPhoneConfirmAction implements Runnable, dWz {

    public static final HomeBindPhoneConfirmAction INSTANCE = new HomeBindPhoneConfirmAction();

    @Override
    public final void run() {
        NewHomeBaseFrag.ignoreBindCancel();
    }

    @Override
    public final void call() {
        run();
    }
}
