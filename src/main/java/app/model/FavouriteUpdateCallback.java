/*
 * Action1 adapter that casts its argument to DefaultHolder and forwards it, with the captured
 * activity, to FavouriteEmojiManagementAct.onDownloadComplete. Any other type throws
 * ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.FavouriteEmojiManagementAct;

public final class FavouriteUpdateCallback implements Action1 {
    private final FavouriteEmojiManagementAct field$activity;

    public FavouriteUpdateCallback(FavouriteEmojiManagementAct favouriteEmojiManagementAct) {
        this.field$activity = favouriteEmojiManagementAct;
    }

    @Override
    public final void call(Object obj) {
        FavouriteEmojiManagementAct.onDownloadComplete(this.field$activity, (DefaultHolder) obj);
    }
}
