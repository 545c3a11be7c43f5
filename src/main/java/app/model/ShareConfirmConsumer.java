/*
 * Action1 that passes its captured helper, flag, title, activity, URL and extra string to
 * ShareHelper.confirmShare. The received value goes last, cast to ShareHelper.ShareEntry; a value
 * of another type makes the cast throw ClassCastException.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.share.ShareHelper;

public final class ShareConfirmConsumer implements Action1 {
    private final ShareHelper shareHelper;
    private final boolean isConfirmed;
    private final String shareTitle;
    private final Act activity;
    private final String shareUrl;
    private final String extra;

    public ShareConfirmConsumer(ShareHelper shareHelper, boolean isConfirmed, String shareTitle, Act activity, String shareUrl, String extra) {
        this.shareHelper = shareHelper;
        this.isConfirmed = isConfirmed;
        this.shareTitle = shareTitle;
        this.activity = activity;
        this.shareUrl = shareUrl;
        this.extra = extra;
    }

    @Override
    public final void call(Object obj) {
        ShareHelper.confirmShare(this.shareHelper, this.isConfirmed, this.shareTitle, this.activity, this.shareUrl, this.extra, (ShareHelper.ShareEntry) obj);
    }
}
