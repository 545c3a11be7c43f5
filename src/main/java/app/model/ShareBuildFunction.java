/*
 * Func1 that holds the share arguments it was built with. When called, it passes them, together
 * with the incoming value, to ShareHelper.buildShare and returns that result. The incoming value
 * must be a DialogKeyController, or the cast throws ClassCastException.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.share.ShareHelper;

import java.util.ArrayList;

public final class ShareBuildFunction implements Func1 {
    private final ShareHelper shareHelper;
    private final Act activity;
    private final String shareTitle;
    private final String shareText;
    private final String shareUrl;
    private final ArrayList images;
    private final boolean isSilent;
    private final String source;

    public ShareBuildFunction(ShareHelper shareHelper, Act activity, String shareTitle, String shareText, String shareUrl, ArrayList images, boolean isSilent, String source) {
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
    public final Object call(Object obj) {
        // Arguments follow the parameter order of buildShare, with the called value last.
        return ShareHelper.buildShare(this.shareHelper, this.activity, this.shareTitle, this.shareText, this.shareUrl, this.images, this.isSilent, this.source, (DialogKeyController) obj);
    }
}
