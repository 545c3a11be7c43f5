package app.model;

import android.animation.Animator;

import com.p1.mobile.android.app.Act;

/**
 * The move between a square home card and the profile screen: the swipe card's ProfileTransition2.
 */
public final class SquareCardProfileTransition extends Act.TransitionHelper {
    private final ProfileTransition2 card = new ProfileTransition2();

    @Override
    public final Animator createEnterAnimator(Object from, Object to) {
        return card.createEnterAnimator(from, to);
    }

    @Override
    public final Animator createExitAnimator(Object from, Object to) {
        return card.createExitAnimator(from, to);
    }

    @Override
    public final void selectTargetPage(Object from, Object to) {
        card.selectTargetPage(from, to);
    }
}
