/*
 * When the input popup closes, this restores what OpenInputClickListener hid and returns the bar
 * and the gift tray to zero vertical offset.
 */
package app.model;

import android.content.DialogInterface;

public final class PopupDismissListener implements DialogInterface.OnDismissListener {
    private final LiveChatInputBar bar;

    public PopupDismissListener(LiveChatInputBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        LeaderBoardView boardView = this.bar.host.leaderBoard();
        boardView.inflated = false;
        ViewUtils.setVisibleOrGone(boardView, true);
        this.bar.host.bottomBar().setVisible(true);
        // A reset is needed here because TranslationCallback leaves at least -translationOffset in
        // place even after the keyboard hides.
        this.bar.setTranslationY(0.0f);
        this.bar.host.giftTray().setTrayTranY(0);
        ViewUtils.setVisibleOrInvisible(this.bar.openInputButton, true);
    }
}
