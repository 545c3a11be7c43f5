/*
 * Stateless task, shared through INSTANCE, that calls a static no-argument PurchaseSuccessHandler
 * method when run.
 */
package app.model;

final class ReloadRunnable3 implements java.lang.Runnable
{
    public static final ReloadRunnable3 INSTANCE = new ReloadRunnable3();

    public ReloadRunnable3() {}

    public final void run()
    {
        PurchasePageView.PurchaseSuccessHandler.access$10500();
    }
}
