package app.model;

import java.util.List;

import app.model.Optional;
import app.model.dWL;

final class OptionalPriceListMerger implements dWL {
    private final List purchaseList;

    @Override
    public final Object ˋᶥ(Object optListObj) {
        List purchaseList = this.purchaseList;
        Optional optList = (Optional) optListObj;

        // Absent details leave the purchase list untouched. Present details give a new list in
        // which purchases without a match stay the original objects.
        if (optList.isPresent()) {
            List productList = (List) optList.get();

            // Each item in purchaseList gets its product price info converted
            // using updater, creating a list of updated items
            dWL updater = new ProductPriceConverter(productList);

            List pricedPurchaseList = CollectionUtils.mapToList(purchaseList, updater);

            return  pricedPurchaseList;
        }

        return purchaseList; // If optional wasn't present, return original list
    }

    public OptionalPriceListMerger(List list) {
        this.purchaseList = list;
    }
}
