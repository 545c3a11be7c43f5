/*
 * Logs a purchase_page.pageview event only when the SVIP test is active and the layout shows a
 * privilege-package or VIP page; other pages log nothing. The productType is "vip" on VIP pages
 * unless svipUpdated is set, and the SVIP test label otherwise.
 */
package app.model;

import android.text.TextUtils;

public final class PageViewCallback implements Action1
{
    private final PurchaseDialogLayout owner;

    public PageViewCallback(PurchaseDialogLayout owner)
    {
        this.owner = owner;
    }

    @Override
    public final void call(Object state)
    {
        String type;

        DefaultHolder holder = (DefaultHolder) state;
        if (AbTestUtils.isSvipAny() && (owner.purchaseType == PickCardFactory.PurchaseType.TYPE_GET_PRIVILEGE_PACKAGE ||
                owner.purchaseType == PickCardFactory.PurchaseType.TYPE_GET_VIP)) {
            type = "svipTest201904";
            if (owner.purchaseType == PickCardFactory.PurchaseType.TYPE_GET_VIP) {
                type = "vip";
            }
            if (owner.svipUpdated) {
                type = "svipTest201904";
            }
            if (!TextUtils.isEmpty(type)) {
                // skuGroup joins owner.productIds with commas, so ids [a, b] give "a,b". isVipNow
                // is "1" or "0", read from the current session.
                PutongApp.EventTracker.trackEvent(true, "purchase_page.pageview", false,
                        new Object[]{"productType", type, "showFrom",
                                owner.from, "skuGroup", CollectionUtils.joinToString(owner.productIds, ","),
                                "isVipNow", PutongApp.userSession.SessionManager.current().isVip() ? "1" : "0"});
            }
        }
    }
}
