/*
 * Builds the chain that turns the user's state into SKU details for coupon products, ignoring its
 * input. A logged-out user gets dWe.ॱߴ(DefaultHolder.INSTANCE) instead of a lookup. For a
 * logged-in user the chain starts from fetchAllFeatures, and its stages run in order: DataMapper
 * loads promotions, CouponImageUrlsFunc collects campaign identifiers, CouponFilterFunc fetches
 * the products, and DelayedListFunc loads their SKU details.
 */
package app.model;

public final class UserCouponLoader implements dWL {
    public static final UserCouponLoader INSTANCE = new UserCouponLoader();

    @Override
    public final Object ˋᶥ(final Object ignored) {
        if(!PutongApp.accountManager.isLoggedIn()) {
            return dWe.ॱߴ(DefaultHolder.INSTANCE);
        } else {
            SubscriptionManager subscriptionManager = PutongApp.userSession.subscriptionManager;
            dWe features = subscriptionManager.userState.fetchAllFeatures();
            dXz operator = dXz.If.jZZ;
            dXc lifted = new dXc<>(features.jWN, operator);
            dWe mapped = new dWe<>(dZw.ˊ(lifted)).ˏ(new DataMapper(subscriptionManager));
            dXg urls = new dXg<>(mapped, CouponImageUrlsFunc.INSTANCE);
            dWe products = new dWe<>(dZw.ˊ(urls)).ˏ(CouponFilterFunc.INSTANCE);
            dXg details = new dXg<>(products, DelayedListFunc.INSTANCE);
            return new dWe<>(dZw.ˊ(details));
        }
    }

    /**
     * The input is ignored: each call returns the promotions the subscription manager holds,
     * as they change.
     */
    static final class DataMapper implements dWL {
        private final SubscriptionManager manager;

        DataMapper(SubscriptionManager manager) {
            this.manager = manager;
        }

        @Override
        public final Object ˋᶥ(Object ignored) {
            return SubscriptionManager.loadPromotions(manager, null);
        }
    }
}
