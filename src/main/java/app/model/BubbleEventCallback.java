package app.model;

final class BubbleEventCallback implements Action1
{
    private final GiftBubbleView owner;

    public BubbleEventCallback(final GiftBubbleView owner)
    {
        this.owner = owner;
    }

    @Override
    public final void call(final Object arg)
    {
        // The argument passes through uncast, so any event type reaches onCoinConfirmResult.
        GiftBubbleView.onCoinConfirmResult(this.owner, arg);
    }
}
