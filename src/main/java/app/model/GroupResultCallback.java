/*
 * Forwards each CardPair result to both row presenters of the PurchaseDialogLayout and skips
 * either one while it is null; an argument that is not a CardPair throws ClassCastException.
 */
package app.model;

final class GroupResultCallback implements Action1
{
    private final PurchaseDialogLayout owner;

    public GroupResultCallback(PurchaseDialogLayout owner)
    {
        this.owner = owner;
    }

    @Override
    public final void call(Object obj)
    {
        obj = (CardPair) obj;
        if (owner.primaryPresenter != null) {
            owner.primaryPresenter.bind((CardPair) (obj));
        }
        if (owner.secondaryPresenter != null) {
            owner.secondaryPresenter.bind((CardPair) obj);
        }
    }
}
