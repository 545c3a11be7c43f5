/*
 * Listener for a ComboView's entry animation. On start it hides the count text and, for style 300
 * only, restarts the avatar tray's endless rotation and the flame, glow and four burst effects. On
 * end it shows the count again and replays the current entry through showNext(true) without taking
 * a new one from the queue.
 */
package app.model;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

public final class ComboStartListener implements Animator.AnimatorListener {
    final ComboView combo;

    public ComboStartListener(ComboView combo) {
        this.combo = combo;
    }

    public final void onAnimationStart(Animator animator) {
        ViewUtils.setVisibleFlag(combo.countText, false);
        if(combo.comboConfig.styleId == 300) {
            ProgressTrayView avatar = combo.avatar;
            // Before the tray animator is replaced, its old listeners are removed so that they no
            // longer drive the tray alongside the new one.
            if(avatar.animator != null) {
                avatar.animator.removeAllListeners();
                avatar.animator.removeAllUpdateListeners();
            }

            // Counts from 360 down to 0 over 2500ms, and a repeat count of -1 means it repeats
            // forever. It runs until ComboView cancels avatar.animator when the view slides away.
            avatar.animator = ValueAnimator.ofInt(360, 0);
            avatar.animator.setDuration(2500L);
            avatar.animator.setInterpolator(new LinearInterpolator());
            avatar.animator.setRepeatCount(-1);
            avatar.animator.addUpdateListener(new TrayAnimatorListener(avatar));
            avatar.animator.start();
            ViewUtils.setVisible(combo.flameView, true);
            ViewUtils.setVisible(combo.glowView, true);
            combo.leftBurstAnimator.start();
            combo.rightBurstAnimator.start();
            combo.topBurstAnimator.start();
            combo.bottomBurstAnimator.start();
        }

    }

    public final void onAnimationEnd(Animator animator) {
        ViewUtils.setVisibleFlag(combo.countText, true);
        // Passing true reuses combo.current rather than removing from the queue, so that entry
        // must already be set.
        combo.showNext(true);
    }

    public final void onAnimationCancel(Animator animator) {
        // Cancelling the entry animation only clears the slide-out animator's listeners; the count
        // text stays hidden and showNext is not called.
        combo.slideOutAnimator.removeAllListeners();
    }

    public final void onAnimationRepeat(Animator animator) {
    }
}
