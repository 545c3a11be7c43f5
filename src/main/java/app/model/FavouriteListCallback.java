/*
 * Action1 adapter that casts its argument to ResultHolder and forwards it, with the captured
 * activity, to FavouriteEmojiManagementAct.onEmojisLoaded. Any other type throws
 * ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.FavouriteEmojiManagementAct;

public final class FavouriteListCallback implements Action1 {
    private final FavouriteEmojiManagementAct field$activity;

    public FavouriteListCallback(FavouriteEmojiManagementAct favouriteEmojiManagementAct) {
        this.field$activity = favouriteEmojiManagementAct;
    }

    @Override
    public final void call(Object obj) {
        FavouriteEmojiManagementAct.onEmojisLoaded(this.field$activity, (ResultHolder) obj);
    }
}
