package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Takes the debug super-like intro's cancel.
 */
public final class HomeDebugSuperLikeIntroCancelAction implements Runnable, dWz {

    public static final HomeDebugSuperLikeIntroCancelAction INSTANCE = new HomeDebugSuperLikeIntroCancelAction();

    @Override
    public final void run() {
        NewHomeBaseFrag.ignoreDebugSuperLikeCancel();
    }

    @Override
    public final void call() {
        run();
    }
}
