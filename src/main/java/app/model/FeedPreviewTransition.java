/*
 * Supplies the animators for the transition between a PutongAct and MomentsFeedPreviewAct. Both
 * methods find the pager page tagged with currentPosition, take a child by a fixed id as an
 * ExpandAnimator.Host, and ask it for an animator over the source activity's root view, played
 * together with an animator on the current item view.
 */
package app.model;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.moments.MomentsFeedPreviewAct;

public final class FeedPreviewTransition extends Act.TransitionHelper {
    public FeedPreviewTransition() {
    }

    @Override
    public final Animator enterAnimator(Object from, Object to) {
        Animator animator;
        PutongAct putongAct = (PutongAct) from;
        MomentsFeedPreviewAct momentsFeedPreviewAct = (MomentsFeedPreviewAct) to;
        // findViewWithTag returns null when no page carries this tag, so that page must exist
        // before the transition starts.
        ExpandAnimator.Host host = (ExpandAnimator.Host) momentsFeedPreviewAct.pager.findViewWithTag(momentsFeedPreviewAct.currentPosition).findViewById(2131298232);
        if (host == null) {
            animator = null;
        } else {
            View view = momentsFeedPreviewAct.currentItemView();
            ValueAnimator valueAnimator = host.createEnterAnimator((ViewGroup) putongAct.getWindow().getDecorView().getRootView());
            // If the host yields no animator, the whole result is null rather than the item-view
            // animator alone.
            animator = (valueAnimator == null) ? null : AnimatorFactory2.playTogether(valueAnimator, AnimatorFactory2.createAnimator(view, AnimatorFactory2.PROPERTY, 36L, 144L, null, DrawableUtils.colorOf(view.getBackground()), 0));
        } 
        return animator;
    }

    @Override
    public final Animator exitAnimator(Object from, Object to) {
        Animator animator;
        PutongAct putongAct = (PutongAct) from;
        MomentsFeedPreviewAct momentsFeedPreviewAct = (MomentsFeedPreviewAct) to;
        ExpandAnimator.Host host = (ExpandAnimator.Host) momentsFeedPreviewAct.pager.findViewWithTag(momentsFeedPreviewAct.currentPosition).findViewById(2131298232);
        if (host == null) {
            animator = null;
        } else {
            View view = momentsFeedPreviewAct.currentItemView();
            ValueAnimator valueAnimator = host.createExitAnimator((ViewGroup) putongAct.getWindow().getDecorView().getRootView());
            // On exit the item-view animator runs AnimatorFactory2.PROPERTY over the values 0 to
            // 255 for 144 ms.
            animator = (valueAnimator == null) ? null : AnimatorFactory2.playTogether(valueAnimator, AnimatorFactory2.createAnimator(view, AnimatorFactory2.PROPERTY, 0, 255).setDuration(144L));
        } 
        return animator;
    }
}
