/*
 * Action that casts each value to Throwable and passes it, with the captured bubble, to
 * MessageBubbleView.onError.
 */
package app.model;

final class PresenterErrorAction implements Action1
{
    private final MessageBubbleView bubble;
    
    public PresenterErrorAction(final MessageBubbleView bubble) {
        this.bubble = bubble;
    }
    
    @Override
    public final void call(final Object o) {
        MessageBubbleView.onError(this.bubble, (Throwable)o);
    }
}
