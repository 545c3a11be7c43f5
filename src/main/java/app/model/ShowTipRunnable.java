/*
 * Runs when ExpandableFloatLayout's expand-then-collapse sequence ends. If the sequence took under
 * 100 ms of elapsed realtime, it shows the expanded state and schedules the collapse. Otherwise it
 * does nothing, since the collapse animation already set the small height.
 */
package app.model;

import android.os.SystemClock;

final class ShowTipRunnable implements Runnable {
    private final ExpandableFloatLayout layout;
    private final long startTime;
    private final int expandedHeight;
    private final int collapsedHeight;

    @Override
    public final void run() {
        ExpandableFloatLayout layout = this.layout;
        long startTime = this.startTime;
        int expandedHeight = this.expandedHeight;
        int collapsedHeight = this.collapsedHeight;
        // The sequence ended almost at once (animations skipped): show the expanded state briefly.
        if (SystemClock.elapsedRealtime() - startTime < 100) {
            layout.applyProgress(1.0f);
            layout.setHeight(expandedHeight);
            // Posted on the hint view. After 1000 ms, ApplyHeightRunnable hides both panels and
            // sets the collapsed height, the same end state the animation gives.
            layout.hintView.postDelayed(new ApplyHeightRunnable(layout, collapsedHeight), 1000L);
        }
    }

    public ShowTipRunnable(ExpandableFloatLayout layout, long startTime, int expandedHeight, int collapsedHeight) {
        this.layout = layout;
        this.startTime = startTime;
        this.expandedHeight = expandedHeight;
        this.collapsedHeight = collapsedHeight;
    }
}
