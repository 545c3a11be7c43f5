/*
 * Forwards a click on a chat message row to ChatMessageView.onMessageClick, together with the
 * message item and the input bar it was built with.
 */
package app.model;

import android.view.View;

public final class MessageClickListener implements View.OnClickListener {
    private final MessageItem item;
    private final LiveChatInputBar inputBar;

    public MessageClickListener(MessageItem item, LiveChatInputBar inputBar) {
        this.item = item;
        this.inputBar = inputBar;
    }

    @Override
    public final void onClick(View view) {
        ChatMessageView.onMessageClick(this.item, this.inputBar, view);
    }
}
