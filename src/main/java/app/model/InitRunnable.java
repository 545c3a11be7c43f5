/*
 * Stateless task, shared through INSTANCE, that calls a static no-argument PurchaseSuccessHandler
 * method when run.
 */
package app.model;

final class InitRunnable implements java.lang.Runnable
{
    public static final InitRunnable INSTANCE = new InitRunnable();

    public InitRunnable() {}

    public final void run()
    {
        PurchasePageView.PurchaseSuccessHandler.access$10800();
    }
}
