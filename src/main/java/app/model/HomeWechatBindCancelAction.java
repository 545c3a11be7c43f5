package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Takes the bind dialog's cancel.
 */
public final class HomeWechatBindCancelAction implements Runnable, dWz {

    public static final HomeWechatBindCancelAction INSTANCE = new HomeWechatBindCancelAction();

    @Override
    public final void run() {
        NewHomeBaseFrag.ignoreWechatBindCancel();
    }

    @Override
    public final void call() {
        run();
    }
}
