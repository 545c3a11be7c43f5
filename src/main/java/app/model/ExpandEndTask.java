/*
 * Registered on the end of the panel's collapse animator; startHeight is the panel's expanded
 * height and endHeight its collapsed one. In the fast case it holds the expanded look and posts a
 * CollapseResetTask on hintView to restore endHeight. After a normal run of 100 ms or more, it
 * does nothing.
 */
package app.model;

import android.os.SystemClock;

final class ExpandEndTask implements Runnable {

    private final ExpandingPanel owner;
    private final long startTime;
    private final int startHeight;
    private final int endHeight;

    @Override
    public final void run() {
        // 动画几乎未耗时（例如被跳过）时，手动显示展开状态，500ms 后再收起
        if (SystemClock.elapsedRealtime() - startTime < 100L) {
            owner.applyProgress(1.0F);
            owner.setHeight(startHeight);
            owner.hintView.postDelayed(new CollapseResetTask(owner, endHeight), 500L);
        }
    }

    public ExpandEndTask(final ExpandingPanel owner,
                         final long startTime,
                         final int startHeight,
                         final int endHeight) {
        this.owner = owner;
        this.startTime = startTime;
        this.startHeight = startHeight;
        this.endHeight = endHeight;
    }
}
