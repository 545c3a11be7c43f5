/*
 * Stores Long.MAX_VALUE as the last prompt time, which keeps checkAndShow from prompting while it
 * remains.
 */
package app.model;

public final class RatePopupResetRunnable implements Runnable
{
    private final RatePopupManager manager;

    public RatePopupResetRunnable( RatePopupManager ratePopupManager )
    {
        super();
        manager = ratePopupManager;
    }

    @Override
    public final void run()
    {
        manager.rateTimeStore.set(Long.MAX_VALUE);
    }
}
