/*
 * Passes each dialog dismissal, with the dismissed DialogInterface, to a static
 * PurchaseSuccessHandler method, along with the handler captured at construction.
 */
package app.model;

final class OwnerDismissListener implements android.content.DialogInterface.OnDismissListener
{
    private final PurchasePageView.PurchaseSuccessHandler owner;

    public OwnerDismissListener(PurchasePageView.PurchaseSuccessHandler owner)
    {
        this.owner = owner;
    }

    public final void onDismiss(android.content.DialogInterface dialogInterface)
    {
        PurchasePageView.PurchaseSuccessHandler.access$14200(owner, dialogInterface);
    }
}
