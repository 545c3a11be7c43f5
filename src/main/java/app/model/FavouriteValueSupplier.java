/*
 * Supplier whose call returns what FavouriteEmojiManagementAct.buildDeleteRequest produces for the
 * captured activity. Each call invokes that method again; nothing is cached.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.FavouriteEmojiManagementAct;

public final class FavouriteValueSupplier implements ResultCallable4 {
    private final FavouriteEmojiManagementAct field$activity;

    public FavouriteValueSupplier(FavouriteEmojiManagementAct favouriteEmojiManagementAct) {
        this.field$activity = favouriteEmojiManagementAct;
    }

    @Override
    public final Object call() {
        return FavouriteEmojiManagementAct.buildDeleteRequest(this.field$activity);
    }
}
