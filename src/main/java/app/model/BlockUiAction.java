package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Debug: blocks the UI thread for four seconds.
 */
public final class BlockUiAction implements dWz {
    public static final BlockUiAction INSTANCE = new BlockUiAction();

    @Override
    public final void call() {
        MainBaseAct.sleepFourSeconds();
    }
}
