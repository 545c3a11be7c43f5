/*
 * Runs the popup's entrance animation once, just before its content is first drawn, and
 * unregisters itself on that first call.
 */
package com.p1.mobile.putong.ui.popup;

import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

final class ProfileThinPopupPreDraw implements ViewTreeObserver.OnPreDrawListener {
  final ProfileThinPopup popup;
  final ViewTreeObserver observer;

  ProfileThinPopupPreDraw(ProfileThinPopup popup, ViewTreeObserver observer) {
    this.popup = popup;
    this.observer = observer;
  }

  @Override
  public final boolean onPreDraw() {
    // A saved observer can go dead once the view tree replaces it, and calls on a dead one throw,
    // so the live observer from contentLayout is used instead.
    if (this.observer.isAlive()) {
      this.observer.removeOnPreDrawListener(this);
    } else {
      this.popup.contentLayout.getViewTreeObserver().removeOnPreDrawListener(this);
    }

    // Returning true lets the current frame draw in either case.
    if (this.popup.started) {
      return true;
    } else {
      this.popup.started = true;
      this.popup.contentLayout.setAlpha(0.0F);
      this.popup.contentLayout.animate().alpha(1.0F)
          .setInterpolator(new LinearInterpolator())
          .setDuration((long) 400).start();
      // The pivot sits at the horizontal centre and twice the height down, so the -30 degree start
      // swings in along a wide arc. For example, a 301x200 view pivots at (150, 400) because of
      // integer division.
      this.popup.photoView.setPivotX((float) (this.popup.photoView.getMeasuredWidth() / 2));
      this.popup.photoView.setPivotY((float) (this.popup.photoView.getMeasuredHeight() * 2));
      this.popup.photoView.setRotation(-30.0F);
      this.popup.photoView.animate().alpha(1.0F)
          .rotation(0.0F)
          .setDuration((long) 800)
          .translationX(0.0F)
          .setInterpolator(new OvershootInterpolator()).start();
      return true;
    }
  }
}
