/*
 * Collects the campaign identifiers to fetch from a ProductPromotions value: the four package
 * identifiers first, in a fixed order, then those promotion perk identifiers that are non-empty
 * and not already listed.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class CouponImageUrlsFunc implements dWL {
    public static final CouponImageUrlsFunc INSTANCE = new CouponImageUrlsFunc();

    public CouponImageUrlsFunc() {
    }

    @Override
    public final Object ˋᶥ(Object o) {
        ProductPromotions data = (ProductPromotions) o;
        ArrayList<String> urls = CollectionUtils.arrayListOf(data.vipPackage.campaignIdentifier,
                data.seeWhoLikedMePackage.campaignIdentifier,
                data.superLikePackage.campaignIdentifier,
                data.boostPackage.campaignIdentifier);

        // Example: the packages give [a, b, c, d] and the promotions yield b, e and an empty
        // string; only e passes NewStringFilter, so the result is [a, b, c, d, e].
        if(!CollectionUtils.isNullOrEmpty(data.promotions)) {
            Collection<String> promotionUrls = CollectionUtils.flatMapLists(data.promotions,
                    (Func1) ImageUrlsFunc.INSTANCE::call);
            List<String> newUrls = CollectionUtils.filterToList(promotionUrls,
                    (Func1) new NewStringFilter(urls)::call);
            urls.addAll(newUrls);
        }
        return urls;
    }
}
