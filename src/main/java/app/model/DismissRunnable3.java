/*
 * Stateless task, shared through INSTANCE, that calls a static no-argument PurchaseSuccessHandler
 * method when run.
 */
package app.model;

final class DismissRunnable3 implements java.lang.Runnable
{
    public static final DismissRunnable3 INSTANCE = new DismissRunnable3();

    public DismissRunnable3() {}

    public final void run()
    {
        PurchasePageView.PurchaseSuccessHandler.access$9000();
    }
}
