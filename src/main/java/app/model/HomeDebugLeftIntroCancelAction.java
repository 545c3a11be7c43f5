package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Takes the debug dislike intro's cancel.
 */
public final class HomeDebugLeftIntroCancelAction implements Runnable, dWz {

    public static final HomeDebugLeftIntroCancelAction INSTANCE = new HomeDebugLeftIntroCancelAction();

    @Override
    public final void run() {
        NewHomeBaseFrag.ignoreDebugLeftIntroCancel();
    }

    @Override
    public final void call() {
        run();
    }
}
