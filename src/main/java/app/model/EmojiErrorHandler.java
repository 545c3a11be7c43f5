/*
 * Error callback that casts each error to Throwable and hands it, with the captured activity, to
 * FavouriteEmojiManagementAct.onLoadFailed.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.FavouriteEmojiManagementAct;

public final class EmojiErrorHandler implements Action1 {
    private final FavouriteEmojiManagementAct activity;

    public EmojiErrorHandler(FavouriteEmojiManagementAct activity) {
        this.activity = activity;
    }

    @Override public final void call(Object error) {
        FavouriteEmojiManagementAct.onLoadFailed(activity, (Throwable) error);
    }
}
