/*
 * Action1 adapter that casts its argument to DefaultHolder and forwards it, with the captured
 * activity, to FavouriteEmojiManagementAct.onDeleteSucceeded. Any other type throws
 * ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.FavouriteEmojiManagementAct;

public final class FavouriteResultCallback implements Action1 {
    private final FavouriteEmojiManagementAct field$activity;

    public FavouriteResultCallback(FavouriteEmojiManagementAct favouriteEmojiManagementAct) {
        this.field$activity = favouriteEmojiManagementAct;
    }

    @Override
    public final void call(Object obj) {
        FavouriteEmojiManagementAct.onDeleteSucceeded(this.field$activity, (DefaultHolder) obj);
    }
}
