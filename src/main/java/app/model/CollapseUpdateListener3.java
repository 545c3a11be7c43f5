/*
 * Animator update listener that writes each animated integer into the content view's layout width
 * during a collapse.
 */
package app.model;

import android.animation.ValueAnimator;

final class CollapseUpdateListener3 implements ValueAnimator.AnimatorUpdateListener {

    public CollapseUpdateListener3(LivePanelView changeLayoutWidgets) {
        this.panel = changeLayoutWidgets;
    }

    private final LivePanelView panel;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        //set width
        panel.contentView.getLayoutParams().width = (Integer) animation.getAnimatedValue();
        // Changing the layout params alone does not relayout the view; requestLayout makes each
        // frame's width take effect.
        panel.contentView.requestLayout();
    }
}
