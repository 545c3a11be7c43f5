/*
 * Wraps a layout so that each run calls ConversationsRefreshLayout.refreshOwner on it, letting the
 * refresh be posted and executed later.
 */
package app.model;

final class RefreshRunnable2 implements Runnable {
    private final ConversationsRefreshLayout layout;

    public RefreshRunnable2(ConversationsRefreshLayout conversationsRefreshLayout) {
        this.layout = conversationsRefreshLayout;
    }

    @Override
    public final void run() {
        ConversationsRefreshLayout.refreshOwner(this.layout);
    }
}
