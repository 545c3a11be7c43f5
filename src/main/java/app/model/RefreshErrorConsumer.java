/*
 * Consumer that casts each item to Throwable and passes it, with the bound refresh layout, to
 * ConversationsRefreshLayout.access$18700.
 */
package app.model;

import rx.functions.Action1;

final class RefreshErrorConsumer implements Action1
{
    private final ConversationsRefreshLayout refreshLayout;
    
    public RefreshErrorConsumer(final ConversationsRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }
    
    @Override
    public final void call(final Object o) {
        ConversationsRefreshLayout.access$18700(this.refreshLayout, (Throwable)o);
    }
}
