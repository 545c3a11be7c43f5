/*
 * Animator listener that, on every frame, passes the activity, the captured FrameLayout layout
 * params and the running ValueAnimator to MessagesAct.applyLayoutAnimation. Each instance stays
 * tied to the single set of params it was built with.
 */
package app.model;

import android.animation.ValueAnimator;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesActLayoutListener
    implements android.animation.ValueAnimator.AnimatorUpdateListener
{

    public MessagesActLayoutListener(MessagesAct activity1, android.widget.FrameLayout.LayoutParams layoutparams) {
        activity = activity1;
        layoutParams = layoutparams;
    }

    public final void onAnimationUpdate(ValueAnimator valueanimator) {
        MessagesAct.applyLayoutAnimation(activity, layoutParams, valueanimator);
    }

    private final MessagesAct activity;
    private final android.widget.FrameLayout.LayoutParams layoutParams;
}
