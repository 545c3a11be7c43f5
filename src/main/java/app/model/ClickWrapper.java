/*
 * Decorates a click listener so that each click on a StickerIconView first plays a short scale
 * bounce on its visible graphic, then forwards the click to the wrapped listener.
 */
package app.model;

import android.animation.Animator;
import android.view.View;
import android.view.animation.LinearInterpolator;

final class ClickWrapper implements View.OnClickListener {
    private final StickerIconView iconView;
    private final View.OnClickListener listener;

    public ClickWrapper(StickerIconView iconView, View.OnClickListener listener) {
        this.iconView = iconView;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        View scaleTarget = iconView.icon;
        // The container holds the spinner and thumbnail; it is animated when shown, otherwise the
        // plain icon is.
        if (ViewUtils.isShown(iconView.iconContainer)) {
            scaleTarget = iconView.iconContainer;
        }

        // Short bounce: scale up, then back down.
        LinearInterpolator interpolator = new LinearInterpolator();
        Animator result = AnimatorFactory2.createScaleAnimator(
                scaleTarget, AnimatorFactory2.scaleProperty, 30, 50, interpolator, 1.0F, 1.2F);
        Animator scaleDownAnimator = AnimatorFactory2.createScaleAnimator(
                scaleTarget, AnimatorFactory2.scaleProperty, 0, 50, interpolator, 1.2F, 1.0F);
        // Played one after the other, so the target goes 1.0 to 1.2 and ends back at 1.0.
        AnimatorFactory2.playSequentially(result, scaleDownAnimator).start();

        // A null listener is allowed: the bounce still plays, but no click is forwarded.
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
