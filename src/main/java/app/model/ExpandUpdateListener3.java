package app.model;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Drives expand frames: each animated value becomes the content view's width, and the view turns
 * visible once the width reaches contentWidth.
 */
final class ExpandUpdateListener3 implements ValueAnimator.AnimatorUpdateListener {

    public ExpandUpdateListener3(LivePanelView changeLayoutWidgets) {
        this.panel = changeLayoutWidgets;
    }

    private final LivePanelView panel;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        //set width
        panel.contentView.getLayoutParams().width=(Integer)animation.getAnimatedValue();
        //show once fully expanded
        if((Integer)animation.getAnimatedValue()>=panel.contentWidth) {
            // With contentWidth at 120 px, say, the view stays INVISIBLE until the frame whose
            // value is 120, which is the animator's end value.
            panel.contentView.setVisibility(View.VISIBLE);
        }
        panel.contentView.requestLayout();
    }
}
