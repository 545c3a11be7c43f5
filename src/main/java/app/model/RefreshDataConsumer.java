/*
 * Consumer that casts each item to Triple and passes it, with the bound refresh layout, to
 * ConversationsRefreshLayout.access$15100.
 */
package app.model;

import rx.functions.Action1;

final class RefreshDataConsumer implements Action1
{
    private final ConversationsRefreshLayout refreshLayout;
    
    public RefreshDataConsumer(final ConversationsRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }
    
    @Override
    public final void call(final Object o) {
        ConversationsRefreshLayout.access$15100(this.refreshLayout, (Triple)o);
    }
}
