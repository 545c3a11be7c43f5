/*
 * Binds a fetched CardPair to the dialog's header and footer, each only if it is present. Before
 * the footer is bound, on purchase types where shouldShowCard is false, the membership kind is
 * stamped on the right card of a paired result or the left card of an unpaired one.
 */
package app.model;

final class ProductResultCallback implements Action1
{
    private final PurchaseDialog owner;

    public ProductResultCallback(PurchaseDialog owner)
    {
        this.owner = owner;
    }

    @Override
    public final void call(Object result)
    {
        CardPair pair = (CardPair) result;
        if (owner.headerView != null) {
            owner.headerView.bind(pair);
        }

        if (owner.footerView != null) {
            if (!PickCardFactory.shouldShowCard(owner.purchaseType)) {
                // A paired result with a null right card, or an unpaired one with a null left
                // card, is bound without a kind being stamped.
                if (pair.isPaired() && pair.right != null) {
                    pair.right.kind = PickCardFactory.toMembershipTypeOrUnknown(owner.purchaseType);
                } else if (!pair.isPaired() && pair.left != null) {
                    pair.left.kind = PickCardFactory.toMembershipTypeOrUnknown(owner.purchaseType);
                }
            }
            owner.footerView.bind(pair);
        }
    }
}
