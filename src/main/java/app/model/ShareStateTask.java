/*
 * Runnable that calls ShareHelper.refreshState with the helper given at construction each time it
 * runs.
 */
package app.model;

import com.p1.mobile.putong.ui.share.ShareHelper;

public final class ShareStateTask implements Runnable {
    private final ShareHelper shareHelper;

    public ShareStateTask(ShareHelper shareHelper) {
        this.shareHelper = shareHelper;
    }

    @Override
    public final void run() {
        ShareHelper.refreshState(this.shareHelper);
    }
}
