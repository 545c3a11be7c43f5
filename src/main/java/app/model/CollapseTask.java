/*
 * Runnable posted by LivePanelView.setContentShown that animates the content view's width from
 * contentWidth down to 0 over 300 ms.
 */
package app.model;

import android.animation.ValueAnimator;
import android.view.View;

final class CollapseTask implements Runnable {

    public CollapseTask(LivePanelView changeLayoutWidgets) {
        this.panel = changeLayoutWidgets;
    }

    private final LivePanelView panel;

    @Override
    public final void run() {
        // Skipped only for a GONE view. A collapsed view stays INVISIBLE, so a repeated collapse
        // runs the animation again.
        if(panel.contentView.getVisibility()!=View.GONE) {
            panel.contentView.setVisibility(View.INVISIBLE);
            // The animator is built on first run and cached on the panel, so its start value is
            // contentWidth as it was then.
            if (panel.collapseAnimator != null) {
                panel.collapseAnimator.start();
                return;
            }
            panel.collapseAnimator = ValueAnimator.ofInt(panel.contentWidth, 0).setDuration(300);
            panel.collapseAnimator.addUpdateListener(new CollapseUpdateListener3(panel));
            panel.collapseAnimator.start();
        }
    }
}
