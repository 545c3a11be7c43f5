/*
 * Runnable that keeps a fixed set of share arguments and, when run, passes them unchanged to
 * ShareHelper.sendShare. It takes the same arguments as ShareBuildFunction, but it has no input
 * value and returns nothing, so all of its work happens inside sendShare.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.share.ShareHelper;

import java.util.ArrayList;

public final class ShareSendTask implements Runnable {
    private final ShareHelper shareHelper;
    private final Act activity;
    private final String shareTitle;
    private final String shareText;
    private final String shareUrl;
    private final ArrayList images;
    private final boolean isSilent;
    private final String source;

    public ShareSendTask(ShareHelper shareHelper, Act activity, String shareTitle, String shareText, String shareUrl, ArrayList images, boolean isSilent, String source) {
        this.shareHelper = shareHelper;
        this.activity = activity;
        this.shareTitle = shareTitle;
        this.shareText = shareText;
        this.shareUrl = shareUrl;
        this.images = images;
        this.isSilent = isSilent;
        this.source = source;
    }

    @Override
    public final void run() {
        ShareHelper.sendShare(this.shareHelper, this.activity, this.shareTitle, this.shareText, this.shareUrl, this.images, this.isSilent, this.source);
    }
}
