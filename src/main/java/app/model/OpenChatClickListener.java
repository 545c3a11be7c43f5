package app.model;

import android.view.View;

final class OpenChatClickListener implements View.OnClickListener {
    private final dWz openChat;

    public OpenChatClickListener(dWz openChat) {
        this.openChat = openChat;
    }

    @Override
    public final void onClick(View view) {
        // Closes the result and opens the chat with the packet's sender.
        this.openChat.call();
    }
}
