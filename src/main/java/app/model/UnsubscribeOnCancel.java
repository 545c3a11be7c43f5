/*
 * Cancel listener on the countdown dialog; cancelling stops the task's one-second interval by
 * unsubscribing its subscription.
 */
package app.model;

import android.content.DialogInterface;

final class UnsubscribeOnCancel implements DialogInterface.OnCancelListener
{
    private final CountdownTask owner;

    @Override
    public final void onCancel(DialogInterface dialogInterface)
    {
        owner.subscription.unsubscribe();
    }

    public UnsubscribeOnCancel(CountdownTask task)
    {
        this.owner = task;
    }
}
