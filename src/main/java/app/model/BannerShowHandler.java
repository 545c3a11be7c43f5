/*
 * Runs once the banner's size is known: it records the width, then either plays a 500 ms
 * decelerating slide-in with fade-in, or, when no animation is asked for, just schedules the
 * fade-out after 3 seconds.
 */
package app.model;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

final class BannerShowHandler implements Action1<int[]> {

  private final GiftBannerView2 banner;
  private final boolean visible;
  private final boolean animated;

  public BannerShowHandler(GiftBannerView2 banner, boolean visible, boolean animated) {
    this.banner = banner;
    this.visible = visible;
    this.animated = animated;
  }

  public final void call(int[] wh) {
    // The width drives both this slide-in start and FadeOutRunnable's slide-out end; for a width
    // of 300 the banner moves from -300 to 0.
    this.banner.width = wh[0];
    if (this.visible) {
      this.banner.animator = new AnimatorSet();
      ObjectAnimator alphaAnimator = ObjectAnimator
          .ofFloat(this.banner, "alpha", new float[]{0.0F, 1.0F});
      ObjectAnimator slideAnimator = ObjectAnimator
          .ofFloat(this.banner, "translationX", new float[]{(float) (-this.banner.width), 0.0F});
      this.banner.animator.setInterpolator(InterpolatorHolder
          .getInterpolator(Easing.decelerate.toString()));
      this.banner.animator.setDuration(500L);
      this.banner.animator.addListener(new ShowEndListener(this.banner, this.animated));
      this.banner.animator.play(slideAnimator).with(alphaAnimator);
      this.banner.animator.start();
    } else {
      this.banner.postDelayed(this.banner.fadeOutTask, 3000L);
    }
  }
}
