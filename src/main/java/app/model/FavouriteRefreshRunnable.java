/*
 * Runnable that calls FavouriteEmojiManagementAct.downloadSelected for the captured activity each
 * time it runs, so that step can be posted or scheduled as a task.
 */
package app.model;

import com.p1.mobile.putong.ui.messages.FavouriteEmojiManagementAct;

public final class FavouriteRefreshRunnable implements Runnable {
    private final FavouriteEmojiManagementAct field$activity;

    public FavouriteRefreshRunnable(FavouriteEmojiManagementAct favouriteEmojiManagementAct) {
        this.field$activity = favouriteEmojiManagementAct;
    }

    @Override
    public final void run() {
        FavouriteEmojiManagementAct.downloadSelected(this.field$activity);
    }
}
