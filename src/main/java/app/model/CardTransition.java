/*
 * Builds the enter and exit animators for going from a StudentInfoAct to a StudentCardPreviewAct.
 * Each method gives the source window's root view to the destination's expandHost and pairs the
 * animator it returns with one on the destination's content view. On enter that second animator
 * changes the background colour, and on exit it is an alpha animator set to 144 ms.
 */
package app.model;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.campus.StudentCardPreviewAct;
import com.p1.mobile.putong.ui.campus.StudentInfoAct;

public final class CardTransition extends Act.TransitionHelper {

    @Override
    public final Animator createEnterAnimator(Object source, Object dest) {
        StudentInfoAct sourceAct = (StudentInfoAct) source;
        StudentCardPreviewAct destAct = ((StudentCardPreviewAct)dest);
        // Without a dialog helper or expand host there is nothing to expand from, so no transition
        // animator is returned.
        if (destAct.dialogHelper == null || destAct.dialogHelper.expandHost == null) {
            return null;
        }
        View contentView = destAct.getContentView();
        ValueAnimator expandAnimator = destAct.dialogHelper.expandHost.createEnterAnimator((ViewGroup) sourceAct.getWindow().getDecorView().getRootView());
        // A null host animator makes the whole result null. Otherwise AnimatorFactory2.combine
        // joins the host animator with a colour animator that starts from the content view's
        // current background colour.
        return expandAnimator != null ? AnimatorFactory2.combine(expandAnimator, AnimatorFactory2.createColorAnimator(contentView, AnimatorFactory2.animatedProperty, 36, 144, null, DrawableColors.extractColor(contentView.getBackground()), 0)) : null;
    }

    @Override
    public final Animator createExitAnimator(Object source, Object dest) {
        StudentInfoAct sourceAct = (StudentInfoAct) source;
        StudentCardPreviewAct destAct = ((StudentCardPreviewAct)dest);
        if (destAct.dialogHelper == null || destAct.dialogHelper.expandHost == null) {
            return null;
        }
        View contentView = destAct.getContentView();
        ValueAnimator collapseAnimator = destAct.dialogHelper.expandHost.createExitAnimator((ViewGroup) sourceAct.getWindow().getDecorView().getRootView());
        return collapseAnimator != null ? AnimatorFactory2.combine(collapseAnimator, AnimatorFactory2.createAlphaAnimator(contentView, AnimatorFactory2.animatedProperty, 0, 255).setDuration(144)) : null;
    }
}
