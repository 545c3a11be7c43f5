package app.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * The bubble's reveal has grown to full size: the revealed mark stays shown at scale 1.
 */
final class RevealDoneListener extends AnimatorListenerAdapter {
    private final ProfileHeaderView2 itemView;

    @Override
    public final void onAnimationStart(Animator animation) {
        ViewUtils.setVisible(this.itemView.revealView, true);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.itemView.revealView.setScaleX(1.0F);
        this.itemView.revealView.setScaleY(1.0F);
    }

    public RevealDoneListener(ProfileHeaderView2 itemView) {
        this.itemView = itemView;
    }
}
