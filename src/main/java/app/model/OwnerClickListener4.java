/*
 * Forwards every click, with the clicked view, to a static PurchasePageView method, along with the
 * owner and callback captured at construction.
 */
package app.model;

final class OwnerClickListener4 implements android.view.View.OnClickListener
{
    private final PurchasePageView owner;
    private final ActionCallback callback;

    public OwnerClickListener4(PurchasePageView owner, ActionCallback callback)
    {
        this.owner = owner;
        this.callback = callback;
    }

    public final void onClick(android.view.View view)
    {
        PurchasePageView.access$9000(owner, callback, view);
    }
}
