/*
 * Hides the banner by sliding it left by its recorded width while fading it out, over 500 ms with
 * an accelerating curve, then HideEndListener makes it gone.
 */
package app.model;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

final class FadeOutRunnable implements Runnable {

  private final GiftBannerView2 banner;

  public FadeOutRunnable(GiftBannerView2 banner) {
    this.banner = banner;
  }

  public final void run() {
    // Replaces the banner's shared animator so later cancels in GiftBannerView2 reach this hide
    // animation.
    this.banner.animator = new AnimatorSet();
    ObjectAnimator alphaAnimator = ObjectAnimator
        .ofFloat(this.banner, "alpha", new float[]{1.0F, 0.0F});
    ObjectAnimator slideAnimator = ObjectAnimator
        .ofFloat(this.banner, "translationX", new float[]{0.0F, (float) (-this.banner.width)});
    this.banner.animator.setDuration(500L);
    this.banner.animator.setInterpolator(InterpolatorHolder.getInterpolator(Easing.accelerate.toString()));
    this.banner.animator.addListener(new HideEndListener(this.banner));
    this.banner.animator.play(slideAnimator).with(alphaAnimator);
    this.banner.animator.start();
  }
}
