/*
 * Holds one ProductType and passes each fetched result, together with that product, to
 * PurchaseDialog.showCards; the result must be a List or the cast throws.
 */
package app.model;

import java.util.List;

final class PrivilegeListCallback implements Action1
{
    private final PurchaseDialog owner;
    private final ProductType product;

    public PrivilegeListCallback(PurchaseDialog owner, ProductType product)
    {
        this.owner = owner;
        this.product = product;
    }

    @Override
    public final void call(Object result)
    {
        owner.showCards(product, (List) result);
    }
}
