/*
 * Coupon eligibility is just whether the subscription manager reports an active trial.
 */
package app.model;

public final class CouponGate {
    public static boolean isEligible() {
        return PutongApp.userSession.subscriptionManager.isTrialActive();
    }
}
