package app.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * The bubble's progress ring is full: the ring goes and the revealed mark shows.
 */
final class ProgressDoneListener extends AnimatorListenerAdapter {
    private final ProfileHeaderView2 itemView;

    @Override
    public final void onAnimationEnd(Animator animation) {
        ViewUtils.setVisible(this.itemView.progressBar, false);
        ViewUtils.setVisible(this.itemView.revealView, true);
    }

    public ProgressDoneListener(ProfileHeaderView2 itemView) {
        this.itemView = itemView;
    }
}
