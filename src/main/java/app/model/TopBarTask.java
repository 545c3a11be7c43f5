package app.model;

import com.p1.mobile.putong.newui.messages.ConversationsTabFrag;

/**
 * Brings the main screen's top bar back once the conversations tab leaves search.
 */
public final class TopBarTask implements Runnable {
    private final ConversationsTabFrag frag;

    public TopBarTask(ConversationsTabFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        ConversationsTabFrag.showTopBar(this.frag);
    }
}
