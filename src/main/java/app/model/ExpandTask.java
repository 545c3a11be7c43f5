/*
 * Runnable posted by LivePanelView.setContentShown that grows the content view's width from 0 to
 * contentWidth over 300 ms.
 */
package app.model;

import android.animation.ValueAnimator;
import android.view.View;

final class ExpandTask implements Runnable {

    public ExpandTask(LivePanelView changeLayoutWidgets) {
        this.panel = changeLayoutWidgets;
    }

    private final LivePanelView panel;

    @Override
    public final void run() {
        // A VISIBLE view counts as expanded and nothing runs. Otherwise it is made INVISIBLE, so
        // its text stays hidden while the width grows.
        if(panel.contentView.getVisibility()!=View.VISIBLE) {
            panel.contentView.setVisibility(View.INVISIBLE);
            if (panel.expandAnimator != null) {
                panel.expandAnimator.start();
                return;
            }
            // Built once and cached on the panel, so later expansions reuse the end value taken at
            // first run.
            panel.expandAnimator = ValueAnimator.ofInt(0, panel.contentWidth).setDuration(300);
            panel.expandAnimator.addUpdateListener(new ExpandUpdateListener3(panel));
            panel.expandAnimator.start();
        }
    }
}
