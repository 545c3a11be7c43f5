package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Takes the bind dialog's dismiss, which needs no handling here.
 */
public final class HomeBindPhoneDismissAction implements Runnable, dWz {

    public static final HomeBindPhoneDismissAction INSTANCE = new HomeBindPhoneDismissAction();

    @Override
    public final void run() {
        NewHomeBaseFrag.ignoreBindCancel();
    }

    @Override
    public final void call() {
        run();
    }
}
