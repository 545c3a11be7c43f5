package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Takes the debug like intro's cancel.
 */
public final class HomeDebugRightIntroCancelAction implements Runnable, dWz {

    public static final HomeDebugRightIntroCancelAction INSTANCE = new HomeDebugRightIntroCancelAction();

    @Override
    public final void run() {
        NewHomeBaseFrag.ignoreDebugRightIntroCancel();
    }

    @Override
    public final void call() {
        run();
    }
}
