/*
 * Picks which view classes build parts of the purchase page from the purchase type and test flags,
 * and reports whether payment is enabled.
 */
package app.model;

import app.model.PickCardFactory.PurchaseType;

import com.p1.mobile.android.app.Act;

public final class PurchaseViewFactory {
    /**
     * Only the likers type with special recommendations enabled can get a PrivilegeHeaderView, and
     * only when ReviewSuggestManager reports the see list is out for this title; every other case
     * gets a PagerViewHolder.
     */
    public static RowPresenter createTipView(Act act, PurchaseType pType, CharSequence title, boolean isSubjectPurchase) {
        if (pType == PurchaseType.TYPE_GET_LIKERS && RegionFlags.isSpecialRecommendEnabled()) {
            ReviewSuggestManager.getInstance();
            final boolean isSeeListOut = ReviewSuggestManager.isSeeListOut(title);
            return isSeeListOut ? new PrivilegeHeaderView(act, pType) : new PagerViewHolder(act, pType);
        }

        return new PagerViewHolder(act, pType);
    }

    /**
     * True when either the server-gift-only test or any picks-see experiment is on.
     */
    public static boolean isPaymentEnabled() {
        return AbTestUtils.isServerGiftOnly() || ExperimentFlags.isPicksSeeAny();
    }

    public static RowItemView createPrivilegeView(final Act activity, final PurchaseType purchaseType, CharSequence title) {
        // BoostPackageView is used only for these three types under the SVIP test. Everything else
        // gets the plain PurchasePageView.
        if (AbTestUtils.isSvipAny() && (purchaseType == PurchaseType.TYPE_GET_PRIVILEGE_PACKAGE
        || purchaseType == PurchaseType.TYPE_GET_VIP
        || purchaseType == PurchaseType.TYPE_GET_BOOST)) {
            return new BoostPackageView(activity, purchaseType);
        }
        return new PurchasePageView(activity, purchaseType);
    }
}
