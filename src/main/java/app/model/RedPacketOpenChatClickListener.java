/*
 * Click listener that routes each click through RedPacketItemView.onOpenChatClick, which logs the
 * event and then runs the captured callback.
 */
package app.model;

import android.view.View;

final class RedPacketOpenChatClickListener implements View.OnClickListener {
    private final VoidCallback2 callback;

    public RedPacketOpenChatClickListener(VoidCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        RedPacketItemView.onOpenChatClick(this.callback, view);
    }
}
