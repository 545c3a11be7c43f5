/*
 * Turns a list of campaign identifiers into the subscription manager's fetchProducts result;
 * UserCouponLoader runs it right after CouponImageUrlsFunc.
 */
package app.model;

import java.util.ArrayList;

final class CouponFilterFunc implements dWL {
    public static final CouponFilterFunc INSTANCE = new CouponFilterFunc();

    public CouponFilterFunc() {
    }

    @Override
    public final Object ˋᶥ(Object o) {
        ArrayList urls = (ArrayList) o;
        return PutongApp.userSession.subscriptionManager.fetchProducts(urls);
    }
}
