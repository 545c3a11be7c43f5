package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Takes the debug undo intro's cancel.
 */
public final class HomeDebugUndoIntroCancelAction implements Runnable, dWz {

    public static final HomeDebugUndoIntroCancelAction INSTANCE = new HomeDebugUndoIntroCancelAction();

    @Override
    public final void run() {
        NewHomeBaseFrag.ignoreDebugUndoCancel();
    }

    @Override
    public final void call() {
        run();
    }
}
