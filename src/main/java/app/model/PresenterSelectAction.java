package app.model;

/**
 * Applies each emitted value to the captured bubble. The value must be a SyncBundle.
 */
final class PresenterSelectAction implements Action1
{
    private final MessageBubbleView bubble;
    
    public PresenterSelectAction(final MessageBubbleView bubble) {
        this.bubble = bubble;
    }
    
    @Override
    public final void call(final Object o) {
        MessageBubbleView.applyState(this.bubble, (SyncBundle)o);
    }
}
