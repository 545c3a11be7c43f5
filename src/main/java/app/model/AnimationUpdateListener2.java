/*
 * Forwards each ValueAnimator frame to Act.onDialogAnimationUpdate, together with the dialog,
 * fullscreen flag, dim amount and window layout params captured at construction.
 */
package app.model;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.view.WindowManager;

import com.p1.mobile.android.app.Act;

public final class AnimationUpdateListener2 implements ValueAnimator.AnimatorUpdateListener {
   private final Act activity;
   private final Dialog dialog;
   private final boolean fullscreen;
   private final float dimAmount;
   /**
    * Every frame receives the same LayoutParams reference, so changes made to it during one update
    * are seen by later frames.
    */
   private final WindowManager.LayoutParams layoutParams;

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      Act.onDialogAnimationUpdate(this.activity, this.dialog, this.fullscreen, this.dimAmount, this.layoutParams, animator);
   }

   public AnimationUpdateListener2(Act activity, Dialog dialog, boolean fullscreen, float dimAmount, WindowManager.LayoutParams layoutParams) {
      this.activity = activity;
      this.dialog = dialog;
      this.fullscreen = fullscreen;
      this.dimAmount = dimAmount;
      this.layoutParams = layoutParams;
   }
}
