package app.model;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;

import java.util.List;

/**
 * Runs when the collapse ends: reveals the check icon, slides it and the card in and loads
 * pendingItems into the list adapter.
 */
final class CollapseAnimatorListener implements Animator.AnimatorListener {
    final PlaceChallengeView challengeView;

    CollapseAnimatorListener(PlaceChallengeView challengeView) {
        this.challengeView = challengeView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.challengeView.checkIcon.setVisibility(0);
        this.challengeView.controlsView.setVisibility(8);
        // Tension 1.5 makes progress dip below 0 and pass 1, so the card briefly moves past its
        // resting place before settling.
        AnticipateOvershootInterpolator interpolator = new AnticipateOvershootInterpolator(1.5F);
        ValueAnimator slideAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        slideAnimator.addUpdateListener(new ChallengeSlideUpdateListener(this));
        slideAnimator.setInterpolator(interpolator);
        slideAnimator.setDuration(300L);
        slideAnimator.start();
        PlacesAdapter adapter = this.challengeView.listAdapter;
        List<UserProfile7> items = this.challengeView.pendingItems;
        // The adapter's items are replaced wholesale by pendingItems before the refresh.
        adapter.items.clear();
        adapter.items.addAll(items);
        adapter.refresh();
    }

    /**
     * At progress 0 the card sits one height above its slot and the check icon one height below.
     * Both reach 0 at progress 1.
     */
    static void applySlideProgress(CollapseAnimatorListener listener, ValueAnimator animator) {
        float progress = (Float) animator.getAnimatedValue();
        View pulse = (View) listener.challengeView.challengeCard;
        float offset = -((View) listener.challengeView.challengeCard).getHeight();
        float remaining = 1.0F - progress;
        pulse.setTranslationY(offset * remaining);
        listener.challengeView.checkIcon.setTranslationY(listener.challengeView.checkIcon.getHeight() * remaining);
        // The toggle button appears only after the halfway point, fading from alpha 0.5 up to 1.
        if (progress > 0.5) {
            listener.challengeView.toggleButton.setVisibility(0);
            listener.challengeView.toggleButton.setAlpha(progress);
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {}

    @Override
    public final void onAnimationRepeat(Animator animator) {}

    @Override
    public final void onAnimationStart(Animator animator) {}
}
