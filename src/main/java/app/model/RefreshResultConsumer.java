/*
 * Consumer that casts each item to Result and passes it, with the bound refresh layout, to
 * ConversationsRefreshLayout.access$11500.
 */
package app.model;

import rx.functions.Action1;

final class RefreshResultConsumer implements Action1
{
    private final ConversationsRefreshLayout refreshLayout;
    
    public RefreshResultConsumer(final ConversationsRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }
    
    @Override
    public final void call(final Object o) {
        ConversationsRefreshLayout.access$11500(this.refreshLayout, (Result)o);
    }
}
