package app.model;

import android.animation.ValueAnimator;

/**
 * Drives the undo tip's entrance. Each animated value from the 0-to-1 fade is applied alike as
 * alpha and as both scale axes, so the tip fades and grows together.
 */
final class UndoTipUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
    private final UndoTipLayout owner;

    public UndoTipUpdateListener(final UndoTipLayout owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animation)
    {
        float scale = (float) animation.getAnimatedValue();
        this.owner.setAlpha(scale);
        this.owner.setScaleX(scale);
        this.owner.setScaleY(scale);
    }
}
