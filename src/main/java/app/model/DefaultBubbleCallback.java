package app.model;

final class DefaultBubbleCallback implements Action1
{
    public final static DefaultBubbleCallback INSTANCE = new DefaultBubbleCallback();

    @Override
    public final void call(final Object arg)
    {
        // Stateless shared instance that passes any event to ignoreResult uncast.
        GiftBubbleView.ignoreResult(arg);
    }
}
