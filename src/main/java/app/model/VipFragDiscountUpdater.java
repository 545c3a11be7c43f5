/*
 * Updates a pager adapter's primary product and a discount badge from an Optional. An empty
 * Optional hides the badge. A present product is stored on the adapter. If it is a single-quantity
 * boost with a discount promotion, it may trigger a one-time popup and may show the badge. Any
 * other product hides the badge.
 */
package app.model;

import android.text.TextUtils;
import android.widget.ImageView;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class VipFragDiscountUpdater implements Action1 {
    private final VipFrag.PagePagerAdapter holder;
    private final ImageView imageView;

    public VipFragDiscountUpdater(VipFrag.PagePagerAdapter pagePagerAdapter,
                                  ImageView imageView2) {
        this.holder = pagePagerAdapter;
        this.imageView = imageView2;
    }

    @Override
    public final void call(Object obj) {
        VipFrag.PagePagerAdapter pagePagerAdapter = this.holder;
        ImageView imageView2 = this.imageView;
        Optional optional = (Optional) obj;
        if (optional.isPresent()) {
            // Stored before the checks, so the adapter keeps the latest product even when it does
            // not qualify for the discount handling.
            pagePagerAdapter.primaryItem = (ProductEntry) optional.get();
            if (TextUtils.equals(pagePagerAdapter.primaryItem.promotionStockKeepUnit.promotionDetail.promotionType,
                    "discount")
                    && pagePagerAdapter.primaryItem.category == ProductType.boost
                    && pagePagerAdapter.primaryItem.quantity == 1) {
                double d = pagePagerAdapter.primaryItem.promotionStockKeepUnit.promotionDetail.beginTime;
                double longValue = (double) ((Long) PutongApp.userSession.prefs.lastBoostPopupTime
                        .get()).longValue();
                // Example: a beginTime of 5000, a stored time of 1000 and a duration of 3000 give
                // 4000 > 3000, so the popup shows and 5000 is stored. A later call with the same
                // beginTime gives 0 and shows nothing.
                if (d - longValue > AbTestUtils.getBoostProDuration()) {
                    PopupDialogs.showBoostDiscountPopup(
                            pagePagerAdapter.frag.getHostActivity(),
                            pagePagerAdapter.primaryItem,
                            "boostPop");
                    PutongApp.userSession.prefs.lastBoostPopupTime.set(
                            Double.valueOf(
                                    pagePagerAdapter.primaryItem.promotionStockKeepUnit.promotionDetail.beginTime)
                                    .longValue());
                }
                // In this branch the badge is only ever made visible. Outside the B and C
                // variants, or once endTime has passed, its visibility is left as it was.
                if (AbTestUtils.isBoostProB() || AbTestUtils.isBoostProC()) {
                    double d2 = pagePagerAdapter.primaryItem.promotionStockKeepUnit.promotionDetail.endTime;
                    double now = (double) DateUtils2.now();
                    if (d2 - now > 0.0d) {
                        ViewUtils.setVisible(imageView2, true);
                        return;
                    }
                    return;
                }
                return;
            }
            ViewUtils.setVisible(imageView2, false);
            return;
        }
        ViewUtils.setVisible(imageView2, false);
    }
}
