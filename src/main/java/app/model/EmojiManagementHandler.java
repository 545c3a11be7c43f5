/*
 * Callback that casts each value to SyncBundle and hands it, with the captured activity, to
 * FavouriteEmojiManagementAct.onStickersLoaded; other types throw ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.FavouriteEmojiManagementAct;

public final class EmojiManagementHandler implements Action1 {
    private final FavouriteEmojiManagementAct activity;

    public EmojiManagementHandler(FavouriteEmojiManagementAct activity) {
        this.activity = activity;
    }

    @Override public final void call(Object fullLoad) {
        FavouriteEmojiManagementAct.onStickersLoaded(activity, (SyncBundle) fullLoad);
    }
}
