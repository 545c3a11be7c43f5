/*
 * Writes the current time into rateTimeStore, so the next prompt needs at least three more days to
 * pass.
 */
package app.model;

public final class RatePopupSendRunnable implements Runnable
{
    private final RatePopupManager manager;

    public RatePopupSendRunnable( RatePopupManager ratePopupManager )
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
