package app.model;

final class TimestampCallback implements Action1
{
    private final GiftBubbleView owner;

    public TimestampCallback(final GiftBubbleView owner)
    {
        this.owner = owner;
    }

    @Override
    public final void call(final Object arg)
    {
        // The argument must be a Long or null, because it is cast before onTimerFinished.
        GiftBubbleView.onTimerFinished(this.owner, (java.lang.Long) arg);
    }
}
