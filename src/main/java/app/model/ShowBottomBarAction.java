package app.model;

import com.p1.mobile.putong.newui.messages.NewConversationsFrag;

/**
 * Shows the host's bottom bar again once search mode is left.
 */
public final class ShowBottomBarAction implements Runnable {
    private final NewConversationsFrag frag;

    public ShowBottomBarAction(NewConversationsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        NewConversationsFrag.showBottomBar(this.frag);
    }
}
