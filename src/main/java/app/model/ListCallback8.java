/*
 * Casts each callback argument to a List and passes it, with the purchase dialog layout and
 * product type fixed at construction, to a static helper on that layout.
 */
package app.model;

import java.util.List;

public final class ListCallback8 implements ObjectCallback {
    private final PurchaseDialogLayout dialogLayout;
    private final ProductType productType;

    public ListCallback8(PurchaseDialogLayout purchaseDialogLayout, ProductType productType) {
        this.dialogLayout = purchaseDialogLayout;
        this.productType = productType;
    }

    @Override
    public final void call(Object obj) {
        PurchaseDialogLayout.access$11500(this.dialogLayout, this.productType, (List) obj);
    }
}
