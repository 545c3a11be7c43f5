/*
 * Callback bound to one ConversationsRefreshLayout; each call forwards to
 * ConversationsRefreshLayout.access$19700 with that layout.
 */
package app.model;

final class RefreshAction4 implements VoidCallback2
{
    private final ConversationsRefreshLayout refreshLayout;
    
    public RefreshAction4(final ConversationsRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }
    
    @Override
    public final void call() {
        ConversationsRefreshLayout.access$19700(this.refreshLayout);
    }
}
