/*
 * Runs when the slide-in ends: forwards the banner's pending gift to GiftPoller's event subject if
 * one is pending and this show was marked foreground, then schedules the fade-out.
 */
package app.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class ShowEndListener extends AnimatorListenerAdapter {

  final GiftBannerView2 banner;
  final boolean animated;

  ShowEndListener(GiftBannerView2 banner, boolean animated) {
    this.banner = banner;
    this.animated = animated;
  }

  public final void onAnimationStart(Animator animation) {
    super.onAnimationStart(animation);
  }

  public final void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    if (this.banner.pendingGift != null && this.animated) {
      GiftPoller.getInstance().eventSubject.onNext(this.banner.pendingGift);
    }
    // The banner stays fully shown for 4 seconds before FadeOutRunnable starts.
    this.banner.postDelayed(this.banner.fadeOutTask, 4000);
  }
}
