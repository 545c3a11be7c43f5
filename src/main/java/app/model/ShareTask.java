/*
 * Carries the share values from a deep link so the share can be started later as a Runnable, which
 * ShareRoute posts to the UI thread.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.share.ShareHelper;

final class ShareTask implements Runnable {
    private final ActionItem shareData;
    private final SchemeHelper.DeepLink routeParams;
    private final String dialogTitle;
    private final String shareTitle;
    private final String description;
    private final String platform;
    private final String picUrl;

    public ShareTask(ActionItem shareData, SchemeHelper.DeepLink routeParams, String dialogTitle, String shareTitle, String description, String platform, String picUrl) {
        this.shareData = shareData;
        this.routeParams = routeParams;
        this.dialogTitle = dialogTitle;
        this.shareTitle = shareTitle;
        this.description = description;
        this.platform = platform;
        this.picUrl = picUrl;
    }

    @Override
    public final void run() {
        // The link's context is cast to Act, so run throws ClassCastException if the context is
        // not an Act. The platform text is turned into a platform value by ShareHelper.platformOf,
        // and the remaining arguments are fixed literals.
        new ShareHelper(this.shareData)
                .share(false, (Act)this.routeParams.context, this.dialogTitle, this.shareTitle, this.description,
                        ShareHelper.platformOf(this.platform), true, this.picUrl, "", null, false, null);
    }
}
