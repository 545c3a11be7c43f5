/*
 * For one PromotionInfo, lists its four perk campaign identifiers in the order vip,
 * see-who-liked-me, super-like, boost; CouponImageUrlsFunc flattens these across promotions and
 * filters them.
 */
package app.model;

final class ImageUrlsFunc implements dWL {
    public static final ImageUrlsFunc INSTANCE = new ImageUrlsFunc();

    public ImageUrlsFunc() {
    }

    @Override
    public final Object ˋᶥ(Object o) {
        PromotionInfo promotion = (PromotionInfo) o;
        return CollectionUtils.arrayListOf(promotion.campaigns.vipPerk.campaignIdentifier,
                promotion.campaigns.seeWhoLikedMePerk.campaignIdentifier,
                promotion.campaigns.superLikePerk.campaignIdentifier,
                promotion.campaigns.boostPerk.campaignIdentifier);
    }
}
