/*
 * Action1 error adapter that casts its argument to Throwable and forwards it, with the captured
 * activity, to FavouriteEmojiManagementAct.onDeleteFailed. Any other type throws
 * ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.FavouriteEmojiManagementAct;

public final class FavouriteErrorCallback implements Action1 {
    private final FavouriteEmojiManagementAct field$activity;

    public FavouriteErrorCallback(FavouriteEmojiManagementAct favouriteEmojiManagementAct) {
        this.field$activity = favouriteEmojiManagementAct;
    }

    @Override
    public final void call(Object obj) {
        FavouriteEmojiManagementAct.onDeleteFailed(this.field$activity, (Throwable) obj);
    }
}
