/*
 * Action1 that casts each received value to Optional and passes it, with the captured helper,
 * activity and title, to ShareHelper.handleOptionalResult.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.share.ShareHelper;

public final class ShareResultConsumer implements Action1 {
    private final ShareHelper shareHelper;
    private final Act activity;
    private final String shareTitle;

    public ShareResultConsumer(ShareHelper shareHelper, Act activity, String shareTitle) {
        this.shareHelper = shareHelper;
        this.activity = activity;
        this.shareTitle = shareTitle;
    }

    @Override
    public final void call(Object obj) {
        ShareHelper.handleOptionalResult(this.shareHelper, this.activity, this.shareTitle, (Optional) obj);
    }
}
