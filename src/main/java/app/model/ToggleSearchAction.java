package app.model;

import com.p1.mobile.putong.newui.messages.NewConversationsFrag;

/**
 * Opens search mode, or closes it when it is open (toggleSearchMode).
 */
public final class ToggleSearchAction implements Runnable {
    private final NewConversationsFrag frag;

    public ToggleSearchAction(NewConversationsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        NewConversationsFrag.toggleSearchMode(this.frag);
    }
}
