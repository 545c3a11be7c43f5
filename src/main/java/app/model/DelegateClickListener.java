package app.model;

/**
 * Forwards every click, with the clicked view, to a static BoostPackageView method, along with the
 * owner and callback captured at construction.
 */
final class DelegateClickListener implements android.view.View.OnClickListener
{
    private final BoostPackageView owner;
    private final Action1 callback;

    public DelegateClickListener(BoostPackageView owner, Action1 callback)
    {
        this.owner = owner;
        this.callback = callback;
    }

    public final void onClick(android.view.View view)
    {
        BoostPackageView.access$9000(owner, callback, view);
    }
}
