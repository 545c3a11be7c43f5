package app.model;

import android.animation.Animator;
import android.view.View;

import com.p1.mobile.android.app.Act;

/**
 * The move from the top home card into the optimised profile page: the card's own
 * CardToProfileTransition.
 */
public final class ProfileOptTransition extends Act.TransitionHelper {
    private final CardToProfileTransition card = new CardToProfileTransition();

    @Override
    public final Animator createEnterAnimator(Object from, Object to) {
        return card.createEnterAnimator(from, to);
    }

    @Override
    public final Animator buildSharedElementAnimator(Object from, Object to) {
        return card.buildSharedElementAnimator(from, to);
    }

    @Override
    public final View findContentView(Object act) {
        return card.findContentView(act);
    }

    @Override
    public final void overridePendingEnter(Act act) {
        card.overridePendingEnter(act);
    }

    @Override
    public final void overridePendingExit(Act act) {
        card.overridePendingExit(act);
    }

    @Override
    public final void saveCardState(Object from, Object to) {
        card.saveCardState(from, to);
    }
}
