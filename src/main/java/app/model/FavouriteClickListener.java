/*
 * Click listener that passes the clicked view and the captured activity to
 * FavouriteEmojiManagementAct.showDeleteDialog, so every click on the attached view goes through
 * that static method.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.messages.FavouriteEmojiManagementAct;

public final class FavouriteClickListener implements View.OnClickListener {
    private final FavouriteEmojiManagementAct field$activity;

    public FavouriteClickListener(FavouriteEmojiManagementAct favouriteEmojiManagementAct) {
        this.field$activity = favouriteEmojiManagementAct;
    }

    @Override
    public final void onClick(View view) {
        FavouriteEmojiManagementAct.showDeleteDialog(this.field$activity, view);
    }
}
