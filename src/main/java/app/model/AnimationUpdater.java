package app.model;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

/**
 * Forwards each animator frame to VoteCardView.applyAnimationFrame, along with the view and text
 * view captured at construction.
 */
final class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {

    private final VoteCardView presenter;

    private final View view;

    private final TextView textView;

    public AnimationUpdater(final VoteCardView voteCardView,
                            final View view,
                            final TextView textView) {
        this.presenter = voteCardView;
        this.view = view;
        this.textView = textView;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animation) {
        VoteCardView.applyAnimationFrame(this.presenter, this.view, this.textView, animation);
    }
}
