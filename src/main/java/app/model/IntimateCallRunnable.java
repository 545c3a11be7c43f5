/*
 * Runnable given to the dialog's positive button; running it passes ProfileKind.intimate to the
 * wrapped dWB action.
 */
package app.model;

import app.model.dWB;

final class IntimateCallRunnable
        implements Runnable
{
    private final dWB action;

    public IntimateCallRunnable(dWB action)
    {
        this.action = action;
    }

    @Override
    public final void run()
    {
        action.call(ProfileKind.intimate);
    }
}
