/*
 * Animator update listener that hands the ValueAnimator to MatchAct.updateWidthForShow on every
 * frame for the MatchAct stored at construction.
 */
package app.model;

import android.animation.ValueAnimator;

import com.p1.mobile.putong.ui.match.MatchAct;

public final class MatchTransitionListener implements ValueAnimator.AnimatorUpdateListener {
    private final MatchAct matchAct;

    public MatchTransitionListener(MatchAct matchAct) {
        this.matchAct = matchAct;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        MatchAct.updateWidthForShow(this.matchAct, animator);
    }
}
