/*
 * Runnable that, when run, hands the captured DialogKeyController and callback Runnable to
 * ShareHelper.runWithController; the callback is not called here directly.
 */
package app.model;

import com.p1.mobile.putong.ui.share.ShareHelper;

public final class ShareWithCallbackTask implements Runnable {
    private final DialogKeyController context;
    private final Runnable callback;

    public ShareWithCallbackTask(DialogKeyController context, Runnable callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ShareHelper.runWithController(this.context, this.callback);
    }
}
