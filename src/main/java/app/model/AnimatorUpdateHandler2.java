/*
 * Forwards each frame of a ValueAnimator to PlacesChallengeView.access$12900, together with the
 * expanded and hasData flags, the item list and the position captured at construction.
 */
package app.model;

import android.animation.ValueAnimator;

import java.util.List;

final class AnimatorUpdateHandler2 implements ValueAnimator.AnimatorUpdateListener {
    private final PlacesChallengeView host;
    private final boolean expanded;
    private final boolean hasData;
    /**
     * The flags and position are fixed for this listener's lifetime, while the list is held by
     * reference.
     */
    private final List items;
    private final int position;

    public AnimatorUpdateHandler2(PlacesChallengeView host, boolean expanded, boolean hasData, List items, int position) {
        this.host = host;
        this.expanded = expanded;
        this.hasData = hasData;
        this.items = items;
        this.position = position;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        PlacesChallengeView.access$12900(this.host, this.expanded, this.hasData, this.items, this.position, animator);
    }
}
