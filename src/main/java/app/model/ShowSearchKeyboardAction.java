package app.model;

import com.p1.mobile.putong.newui.messages.NewConversationsFrag;

/**
 * Opens the keyboard on the match search input.
 */
public final class ShowSearchKeyboardAction implements Runnable {
    private final NewConversationsFrag frag;

    public ShowSearchKeyboardAction(NewConversationsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        NewConversationsFrag.showSearchKeyboard(this.frag);
    }
}
