package app.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Collects product ids: first the four package ids of data in a fixed order, then the ids from
 * each promotion. Base ids are kept even when empty.
 */
final class CouponImageUrlsFunc implements dWL {
    public static final CouponImageUrlsFunc INSTANCE = new CouponImageUrlsFunc();

    public CouponImageUrlsFunc() {
    }

    @Override
    public final Object ˋᶥ(Object o) {
        ProductPromotions data = (ProductPromotions) o;
        ArrayList<String> urls = CollectionUtils.arrayListOf(data.vipPackage.productId,
                data.seeWhoLikedMePackage.productId,
                data.superLikePackage.productId,
                data.boostPackage.productId);

        if(!CollectionUtils.isNullOrEmpty(data.promotions)) {
            Collection<String> promotionUrls = CollectionUtils.flatMapLists(data.promotions,
                    ImageUrlsFunc.INSTANCE);
            // The filter checks against urls before anything is appended. An id repeated across
            // promotions can therefore appear more than once.
            List<String> newUrls = CollectionUtils.filterToList(promotionUrls,
                    new NewStringFilter(urls));
            urls.addAll(newUrls);
        }
        return urls;
    }
}
