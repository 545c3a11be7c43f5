/*
 * Per-frame listener that drives the topic list container's height from an Integer animator value.
 */
package app.model;

import android.animation.ValueAnimator;
import android.view.View;

final class TopicListHeightAnimatorListener implements  ValueAnimator.AnimatorUpdateListener {
    final TopicSelectorView selector;
    final View topicListContainer;

    TopicListHeightAnimatorListener(TopicSelectorView selector, View view) {
        this.selector = selector;
        this.topicListContainer = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int height = (Integer)valueAnimator.getAnimatedValue();
        this.topicListContainer.getLayoutParams().height = height;
        // Writing LayoutParams.height in place has no visible effect until a layout pass is
        // requested.
        this.topicListContainer.requestLayout();
        // Matches whenever a frame lands exactly on the full height: at the end of an expand, and
        // possibly on the first frame of a collapse.
        if (height == this.selector.topicListHeight) {
            this.selector.tagAdapter.notifyDataSetChanged();
        }
    }
}
