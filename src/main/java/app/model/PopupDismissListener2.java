/*
 * Dismiss listener that restores the host's chat input bar, whatever dialog was dismissed.
 */
package app.model;

import android.content.DialogInterface;

public final  class PopupDismissListener2 implements DialogInterface.OnDismissListener {
    private final LivePanelController panel;

    public PopupDismissListener2(LivePanelController panel) {
        this.panel = panel;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        LiveChatInputBar inputBar = this.panel.liveHost.inputBar();
        // inputOpen is cleared before the bar is made visible, the same order
        // GiftTabPresenter.access$10800 and GiftBarPresenter2.access$11500 use.
        inputBar.inputOpen = false;
        ViewUtils.setVisible(inputBar, true);
    }
}
