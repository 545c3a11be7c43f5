/*
 * Action1 adapter that casts its argument to Bundle and passes it, with the captured activity, to
 * FavouriteEmojiManagementAct.setupViews. An argument that is not a Bundle throws
 * ClassCastException.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.messages.FavouriteEmojiManagementAct;

public final class FavouriteBundleCallback implements Action1 {
    private final FavouriteEmojiManagementAct field$activity;

    public FavouriteBundleCallback(FavouriteEmojiManagementAct favouriteEmojiManagementAct) {
        this.field$activity = favouriteEmojiManagementAct;
    }

    @Override
    public final void call(Object obj) {
        FavouriteEmojiManagementAct.setupViews(this.field$activity, (Bundle) obj);
    }
}
