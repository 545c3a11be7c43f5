/*
 * Forwards each click, with the clicked view, to a static PurchaseSuccessHandler method, along
 * with the Dialog2 captured at construction.
 */
package app.model;

final class TargetClickListener2 implements android.view.View.OnClickListener
{
    private final Dialog2 target;

    public TargetClickListener2(Dialog2 target)
    {
        this.target = target;
    }

    public final void onClick(android.view.View view)
    {
        PurchasePageView.PurchaseSuccessHandler.access$11500(target, view);
    }
}
