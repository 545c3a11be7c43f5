/*
 * Moves one PlaceStatusView frame by frame between two [x, y] positions as the animator value runs
 * from 0 to 1. Going forward slides it toward the to-position while fading in; reverse slides it
 * back out and fades it.
 */
package app.model;

import android.animation.ValueAnimator;
import android.view.View;

final class PlaceMoveUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final PlaceStatusView view;
    private final int[] fromPos;
    private final int[] toPos;
    private final boolean reverse;

    public PlaceMoveUpdateListener(PlaceStatusView view, int[] fromPos, int[] toPos, boolean reverse) {
        this.view = view;
        this.fromPos = fromPos;
        this.toPos = toPos;
        this.reverse = reverse;
    }

    public final void onAnimationUpdate(ValueAnimator animation) {
        Float currentValue = (Float) animation.getAnimatedValue();
        // Example: from (100, 300) to (40, 200) gives offsets 60 and 100. Forward at value 0 sets
        // translation (60, 300), and at value 1 it sets (0, 200). Only Y adds toPos as a base.
        float offsetX = this.fromPos[0] - this.toPos[0];
        float offsetY = this.fromPos[1] - this.toPos[1];
        if (this.reverse) {
            this.view.setTranslationX(offsetX * currentValue.floatValue());
            this.view.setTranslationY(this.toPos[1] + offsetY * currentValue.floatValue());
            // Past 0.8 the view is hidden instead of faded further, so alpha keeps its last value.
            if (currentValue > 0.8D) {
                this.view.setVisibility(View.INVISIBLE);
            } else {
                this.view.setAlpha(1.0F - currentValue.floatValue());
            }
        } else {
            this.view.setTranslationX(offsetX * (1.0F - currentValue.floatValue()));
            this.view.setTranslationY(this.toPos[1] + offsetY * (1.0F - currentValue.floatValue()));
            this.view.setAlpha(currentValue);
            this.view.setVisibility(View.VISIBLE);
        }

    }
}
