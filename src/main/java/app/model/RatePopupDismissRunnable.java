/*
 * Records the don't-ask event, then stores Long.MAX_VALUE as the last prompt time, so the time
 * check in RatePopupManager.checkAndShow cannot pass while that value stays stored.
 */
package app.model;

public final class RatePopupDismissRunnable implements Runnable
{
    private final RatePopupManager manager;

    public RatePopupDismissRunnable( RatePopupManager ratePopupManager )
    {
        super();
        manager = ratePopupManager;
    }

    @Override
    public final void run()
    {
        PutongApp.eventTracker.trackEvent(true, "intl_5star_dialog_dontask", true, new Object[0]);
        manager.rateTimeStore.set(Long.MAX_VALUE);
    }
}
