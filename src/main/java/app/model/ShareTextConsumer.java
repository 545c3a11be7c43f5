/*
 * Action1 that casts each received value to ShareResult and passes it, with the share id captured
 * at construction, to ShareHelper.handleShareResult.
 */
package app.model;

import com.p1.mobile.share_sdk.ShareListeners.ShareResult;

import com.p1.mobile.putong.ui.share.ShareHelper;

public final class ShareTextConsumer implements Action1 {
    private final String shareId;

    public ShareTextConsumer(String shareId) {
        this.shareId = shareId;
    }

    @Override
    public final void call(Object obj) {
        ShareHelper.handleShareResult(this.shareId, (ShareResult) obj);
    }
}
