/*
 * Func1 that calls ShareHelper.buildContentShare with the captured helper, activity, title and
 * content, plus the incoming value cast to DialogKeyController, and returns whatever that call
 * returns.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.share.ShareHelper;

public final class ShareContentFunction implements Func1 {
    private final ShareHelper shareHelper;
    private final Act activity;
    private final String shareTitle;
    private final ShareContent content;

    public ShareContentFunction(ShareHelper shareHelper, Act activity, String shareTitle, ShareContent content) {
        this.shareHelper = shareHelper;
        this.activity = activity;
        this.shareTitle = shareTitle;
        this.content = content;
    }

    @Override
    public final Object call(Object obj) {
        return ShareHelper.buildContentShare(this.shareHelper, this.activity, this.shareTitle, this.content, (DialogKeyController) obj);
    }
}
