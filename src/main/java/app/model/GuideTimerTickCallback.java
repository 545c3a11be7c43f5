/*
 * Runs on every one-second tick from CountdownTask; it ignores the tick value and only refreshes
 * the countdown.
 */
package app.model;

final class GuideTimerTickCallback implements Action1
{
    private final CountdownTask owner;

    @Override
    public final void call(Object obj)
    {
        owner.refreshCountdown();
    }

    public GuideTimerTickCallback(CountdownTask task)
    {
        this.owner = task;
    }
}
