/*
 * Forwards each click, with the clicked view, to a static PurchaseSuccessHandler method, along
 * with the handler and the Dialog2 captured at construction, so the handler can act on that
 * dialog.
 */
package app.model;

final class HandlerClickListener implements android.view.View.OnClickListener
{
    private final PurchasePageView.PurchaseSuccessHandler owner;
    private final Dialog2 target;

    public HandlerClickListener(PurchasePageView.PurchaseSuccessHandler owner, Dialog2 target)
    {
        this.owner = owner;
        this.target = target;
    }

    public final void onClick(android.view.View view)
    {
        PurchasePageView.PurchaseSuccessHandler.access$12900(owner, target, view);
    }
}
