package app.model;

/**
 * Hands the stickers the store saved to the captured bubble. The value must be a List of Sticker2.
 */
final class PresenterSelectAction implements Action1
{
    private final MessageBubbleView bubble;
    
    public PresenterSelectAction(final MessageBubbleView bubble) {
        this.bubble = bubble;
    }
    
    @Override
    public final void call(final Object o) {
        MessageBubbleView.onStickerSaved(this.bubble, (java.util.List<Sticker2>) o);
    }
}
