/*
 * Positive-button action of the countdown dialog; pressing it stops the task's tick timer.
 */
package app.model;

final class UnsubscribeRunnable implements Runnable
{
    private final CountdownTask owner;

    @Override
    public final void run()
    {
        owner.subscription.unsubscribe();
    }

    public UnsubscribeRunnable(CountdownTask task)
    {
        this.owner = task;
    }
}
