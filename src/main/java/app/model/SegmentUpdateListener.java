/*
 * On each recording animator frame, stretches the bar's current segment to the present uptime,
 * redraws, and reports the recomputed total. It needs currentSegment to be set, which
 * startRecording does before starting the animator.
 */
package app.model;

import android.animation.ValueAnimator;
import android.os.SystemClock;

final class SegmentUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private final RecordProgressBar owner;

    public SegmentUpdateListener(RecordProgressBar recordProgressBar) {
        owner = recordProgressBar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        owner.currentSegment.endTime = SystemClock.uptimeMillis();
        owner.invalidate();
        owner.notifyProgress(-1);
    }
}
