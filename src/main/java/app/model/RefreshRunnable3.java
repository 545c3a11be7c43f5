/*
 * Callback bound to one ConversationsRefreshLayout; each call forwards to
 * ConversationsRefreshLayout.access$10800 with that layout.
 */
package app.model;

final class RefreshRunnable3 implements VoidCallback2
{
    private final ConversationsRefreshLayout refreshLayout;
    
    public RefreshRunnable3(final ConversationsRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }
    
    @Override
    public final void call() {
        ConversationsRefreshLayout.access$10800(this.refreshLayout);
    }
}
