package app.model;

import java.util.List;

import rx.Observable;

/**
 * Gets the products that ProductTypeMapper looked up for a purchase page and shows them as the
 * page's price rows; a failed lookup is logged and the page keeps no rows.
 */
final class ProductTypeAction implements Action1 {
    private final PurchaseDialogLayout owner;
    private final ProductType productType;

    public ProductTypeAction(PurchaseDialogLayout owner, ProductType productType) {
        this.owner = owner;
        this.productType = productType;
    }

    @Override
    public final void call(Object o) {
        ((Observable<List<ProductEntry>>) o).subscribe(
                products -> PurchaseDialogLayout.access$11500(owner, productType, products),
                ErrorLogger2::logError);
    }
}
