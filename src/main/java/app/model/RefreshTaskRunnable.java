/*
 * Runnable that defers a single call: when run, it passes the stored refresh layout, the Pair3
 * task and the onSuccess and onFailure callbacks to ConversationsRefreshLayout.access$20000.
 * Nothing is invoked at construction, and all four references are fixed then.
 */
package app.model;

final class RefreshTaskRunnable implements Runnable
{
    private final VoidCallback2 onFailure;
    private final VoidCallback2 onSuccess;
    private final Pair3 task;
    private final ConversationsRefreshLayout refreshLayout;
    
    public RefreshTaskRunnable(final ConversationsRefreshLayout refreshLayout, final Pair3 task, final VoidCallback2 onSuccess, final VoidCallback2 onFailure) {
        this.refreshLayout = refreshLayout;
        this.task = task;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }
    
    @Override
    public final void run() {
        ConversationsRefreshLayout.access$20000(this.refreshLayout, this.task, this.onSuccess, this.onFailure);
    }
}
