/*
 * Dialog2 list item callback that hands each selection to ShareHelper.onMenuItemSelected. With it
 * go the dialog, view, position and item text, along with the helper, item list, result action and
 * DialogKeyController captured at construction.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.share.ShareHelper;

import java.util.List;

public final class ShareMenuListener implements Dialog2.ListItemCallback {
    private final ShareHelper shareHelper;
    private final List items;
    private final Action1 onResult;
    private final DialogKeyController shareContext;

    public ShareMenuListener(ShareHelper shareHelper, List items, Action1 onResult, DialogKeyController shareContext) {
        this.shareHelper = shareHelper;
        this.items = items;
        this.onResult = onResult;
        this.shareContext = shareContext;
    }

    @Override
    public final void onItemSelected(Dialog2 dialog, View view, int position, CharSequence charSequence) {
        ShareHelper.onMenuItemSelected(this.shareHelper, this.items, this.onResult, this.shareContext, dialog, view, position, charSequence);
    }
}
