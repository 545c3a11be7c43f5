/*
 * Animator listener that, on every frame, hands the activity, the captured FrameLayout layout
 * params and the running ValueAnimator to MessagesAct.applyFadeAnimation. The per-frame work stays
 * in the activity, and each instance is tied to one set of layout params.
 */
package app.model;

import android.animation.ValueAnimator;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesActFadeListener
    implements android.animation.ValueAnimator.AnimatorUpdateListener
{

    public MessagesActFadeListener(MessagesAct activity1, android.widget.FrameLayout.LayoutParams layoutparams) {
        activity = activity1;
        layoutParams = layoutparams;
    }

    public final void onAnimationUpdate(ValueAnimator valueanimator) {
        MessagesAct.applyFadeAnimation(activity, layoutParams, valueanimator);
    }

    private final MessagesAct activity;
    private final android.widget.FrameLayout.LayoutParams layoutParams;
}
