package app.model;

/**
 * Hands each emitted value, cast to Triple, to the held ConversationsRefreshLayout.
 */
final class RefreshDataConsumer implements ValueAction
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
