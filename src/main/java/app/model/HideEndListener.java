/*
 * Ends the banner's hide animation by dropping any live profile lookup and making the banner gone.
 */
package app.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class HideEndListener extends AnimatorListenerAdapter {

  final GiftBannerView2 banner;

  HideEndListener(GiftBannerView2 banner) {
    this.banner = banner;
  }

  public final void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    if (this.banner.subscription != null && !this.banner.subscription.isUnsubscribed()) {
      this.banner.subscription.unsubscribe();
    }
    // Gone rather than invisible, so it takes no layout space until animateIn.
    this.banner.setVisibility(View.GONE);
  }
}
