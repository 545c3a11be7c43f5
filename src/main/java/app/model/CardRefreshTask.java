/*
 * Runnable that, when run, calls MessageBubbleView.refreshState on the bubble it was constructed
 * with.
 */
package app.model;

final class CardRefreshTask implements Runnable
{
    private final MessageBubbleView bubble;
    
    public CardRefreshTask(final MessageBubbleView bubble) {
        this.bubble = bubble;
    }
    
    @Override
    public final void run() {
        MessageBubbleView.refreshState(this.bubble);
    }
}
