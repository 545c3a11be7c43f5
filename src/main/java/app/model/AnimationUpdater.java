package app.model;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

/**
 * Forwards each animator frame to VoteCardView.applyAnimationFrame, along with the view and text
 * view captured at construction. Built around an AnimatedHost instead, it hands the host each
 * animated Integer value.
 */
final class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Takes the animated value of each frame.
     */
    interface AnimatedHost {
        void applyAnimatedValue(Integer value);
    }

    private final VoteCardView presenter;

    private final View view;

    private final TextView textView;

    final AnimatedHost owner;

    public AnimationUpdater(final VoteCardView voteCardView,
                            final View view,
                            final TextView textView) {
        this.presenter = voteCardView;
        this.view = view;
        this.textView = textView;
        this.owner = null;
    }

    AnimationUpdater(AnimatedHost owner) {
        this.presenter = null;
        this.view = null;
        this.textView = null;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animation) {
        if (this.owner != null) {
            this.owner.applyAnimatedValue((Integer) animation.getAnimatedValue());
            return;
        }
        VoteCardView.applyAnimationFrame(this.presenter, this.view, this.textView, animation);
    }
}
