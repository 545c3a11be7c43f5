/*
 * Callback that, when invoked, calls ShareHelper.closeShare with the activity captured at
 * construction.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.share.ShareHelper;

public final class ShareCloseAction implements VoidCallback2 {
    private final Act activity;

    public ShareCloseAction(Act activity) {
        this.activity = activity;
    }

    @Override
    public final void call() {
        ShareHelper.closeShare(this.activity);
    }
}
