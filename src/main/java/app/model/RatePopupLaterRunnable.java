/*
 * Stores the current time as the last prompt time, so checkAndShow waits at least three more days
 * before it can prompt again.
 */
package app.model;

public final class RatePopupLaterRunnable implements Runnable
{
    private final RatePopupManager manager;

    public RatePopupLaterRunnable( RatePopupManager ratePopupManager )
    {
        super();
        manager = ratePopupManager;
    }

    @Override
    public final void run()
    {
        manager.rateTimeStore.set(Long.valueOf(System.currentTimeMillis()));
    }
}
