package app.model;

import com.p1.mobile.putong.newui.messages.ConversationsTabFrag;

/**
 * Shows the conversations tab's search results again, if search is still open with a query.
 */
public final class RestoreSearchTask implements Runnable {
    private final ConversationsTabFrag frag;

    public RestoreSearchTask(ConversationsTabFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        ConversationsTabFrag.restoreSearchResults(this.frag);
    }
}
