/*
 * Forwards taps on the banner's top combo slot to GiftBannerView.onTopSlotClick, together with the
 * view it holds.
 */
package app.model;

import android.view.View;

final class TopSlotClickListener implements View.OnClickListener {
    private final GiftBannerView bannerView;

    public TopSlotClickListener(GiftBannerView view) {
        this.bannerView = view;
    }

    @Override
    public final void onClick(View view) {
        GiftBannerView.onTopSlotClick(this.bannerView, view);
    }
}
