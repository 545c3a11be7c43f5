/*
 * ValueAnimator update listener bound to one SwipeCardView; every update callback forwards that
 * view together with the reporting animator to HomeBaseFrag.animateCardTranslation, so the view is
 * fixed for the listener's lifetime.
 */
package app.model;

import android.animation.ValueAnimator;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   private final SwipeCardView target;

   public HomeFragAnimatorUpdateListener(SwipeCardView target) {
      this.target = target;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      HomeBaseFrag.animateCardTranslation(this.target, animator);
   }
}
