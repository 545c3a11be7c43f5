/*
 * Animator update listener that, on every animation frame, passes the ValueAnimator to
 * MatchAct.updateWidthFromAnimator for the MatchAct stored at construction.
 */
package app.model;

import android.animation.ValueAnimator;

import com.p1.mobile.putong.ui.match.MatchAct;

public final class MatchAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    private final MatchAct matchAct;

    public MatchAnimationListener(MatchAct matchAct) {
        this.matchAct = matchAct;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        MatchAct.updateWidthFromAnimator(this.matchAct, animator);
    }
}
