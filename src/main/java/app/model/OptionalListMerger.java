/*
 * Takes an Optional list of product details. If a list is present, each entry of the held product
 * list is mapped through a ProductPriceUpdater built on it. If none is present, the held list is
 * returned as it is.
 */
package app.model;

import java.util.List;

import app.model.Optional;
import app.model.dWL;

final class OptionalListMerger implements dWL {
    private final List productList;

    @Override
    public final Object ˋᶥ(Object optProductInfo) {
        List baseList = this.productList;
        Optional opt = (Optional) optProductInfo;

        if (opt.isPresent()) {
            // 用查到的信息替换掉productList里面的信息
            List list = (List) opt.get();

            baseList = CollectionUtils.mapToList(baseList, new ProductPriceUpdater(list));
        }
        return baseList;
    }

    public OptionalListMerger(List list) {
        this.productList = list;
    }
}
