package app.model;

/**
 * Returns the campaign's four package ids in the same order as CouponImageUrlsFunc. Empty ids are
 * filtered later by NewStringFilter.
 */
final class ImageUrlsFunc implements dWL {
    public static final ImageUrlsFunc INSTANCE = new ImageUrlsFunc();

    public ImageUrlsFunc() {
    }

    @Override
    public final Object ˋᶥ(Object o) {
        PromotionInfo promotion = (PromotionInfo) o;
        return CollectionUtils.arrayListOf(promotion.campaigns.vipPackage.productId,
                promotion.campaigns.seeWhoLikedMePackage.productId,
                promotion.campaigns.superLikePackage.productId,
                promotion.campaigns.boostPackage.productId);
    }
}
