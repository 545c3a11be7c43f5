/*
 * Forwards taps on the banner's bottom combo slot to GiftBannerView.onBottomSlotClick, together
 * with the view it holds.
 */
package app.model;

import android.view.View;

final class BottomSlotClickListener implements View.OnClickListener {
    private final GiftBannerView bannerView;

    public BottomSlotClickListener(GiftBannerView view) {
        this.bannerView = view;
    }

    @Override
    public final void onClick(View view) {
        GiftBannerView.onBottomSlotClick(this.bannerView, view);
    }
}
