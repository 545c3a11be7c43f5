package app.model;

import android.view.View;

/**
 * Click listener of the gift banner's content area: hands the click to the banner, which opens
 * the gift web page.
 */
final class GiftDefaultClickListener implements View.OnClickListener {

  private final GiftBannerView2 banner;

  public GiftDefaultClickListener(GiftBannerView2 banner) {
    this.banner = banner;
  }

  @Override
  public final void onClick(View view) {
    GiftBannerView2.onContentClick(this.banner, view);
  }
}
