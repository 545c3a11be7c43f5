/*
 * Fills the banner's avatar and name from the pair's first profile and its recipient line from the
 * second; the avatar crops the first photo's thumbnail at 42 dp, so one photo must exist.
 */
package app.model;

import android.util.Pair;

final class BannerPairHandler implements Action1<Pair<UserProfile7, UserProfile7>> {

  private final GiftBannerView2 banner;

  public BannerPairHandler(GiftBannerView2 banner) {
    this.banner = banner;
  }

  public final void call(Pair<UserProfile7, UserProfile7> users) {
    PutongApp.imageLoader
        .loadWithCrop(this.banner.avatar, (users.first).photos.get(0).getThumbnail().resize(
            DisplayUtils.dpToPx(42.0F)), true);
    this.banner.nameText.setText((users.first).name);
    this.banner.recipientText.setText(String.format("送给 %s", (users.second).name));
  }
}
