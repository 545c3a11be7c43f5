/*
 * Opens the chat input. It ends the current notice, hides the open button, the leader board and
 * the bottom bar, and shows the input row. If the popup is not already showing, it shows the popup
 * and focuses the edit box. PopupDismissListener undoes these visibility changes.
 */
package app.model;

import android.view.View;

final class OpenInputClickListener implements View.OnClickListener {
    private final LiveChatInputBar bar;

    public OpenInputClickListener(LiveChatInputBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onClick(View view) {
        bar.hideNotice(true);
        ViewUtils.setVisibleOrInvisible(bar.openInputButton, false);
        ViewUtils.setVisibleOrGone(bar.popupInner, true);
        LeaderBoardView boardView = bar.host.leaderBoard();
        boardView.inflated = true;
        ViewUtils.setVisibleOrGone(boardView, false);
        bar.host.bottomBar().setVisible(false);
        if (!bar.popupDialog.isShowing()) {
            bar.popupDialog.show();
            bar.inputEdit.requestFocus();
        }
    }
}
