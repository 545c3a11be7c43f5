/*
 * Deferred task that, when run, calls a static PurchasePageView method with the owner, Act, key
 * and callback captured at construction. This lets that call be posted now and executed later with
 * the same arguments.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class RefreshRunnable7 implements java.lang.Runnable
{
    private final PurchasePageView owner;
    private final Act act;
    private final java.lang.String key;
    private final ActionCallback callback;

    public RefreshRunnable7(PurchasePageView owner, Act act, java.lang.String key, ActionCallback callback)
    {
        this.owner = owner;
        this.act = act;
        this.key = key;
        this.callback = callback;
    }

    public final void run()
    {
        PurchasePageView.access$10800(owner, act, key, callback);
    }
}
