/*
 * Runnable that, when run, calls MessageBubbleView.reloadState on the bubble it was constructed
 * with.
 */
package app.model;

final class CardAnimationTask implements Runnable
{
    private final MessageBubbleView bubble;
    
    public CardAnimationTask(final MessageBubbleView bubble) {
        this.bubble = bubble;
    }
    
    @Override
    public final void run() {
        MessageBubbleView.reloadState(this.bubble);
    }
}
