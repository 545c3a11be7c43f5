/*
 * Click handler that closes the chat input popup through the bar it was built with.
 */
package app.model;

import android.view.View;

final class BarClickListener implements View.OnClickListener {
    private final LiveChatInputBar bar;

    public BarClickListener(LiveChatInputBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onClick(View view) {
        bar.dismissPopup();
    }
}
