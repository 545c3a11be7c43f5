/*
 * Collects per-stage detection timing in one process-wide instance built in the Holder's static
 * initializer. Each CostTimer keeps a running total and a call count under its own lock, and notes
 * when it first received a cost.
 */
package app.model;

import android.os.SystemClock;

//检测耗时统计
public final class DetectStats {
    int count;
    String networkType = "wifi";
    private CostTimer faceCost = new CostTimer("faceDetectCost");
    private CostTimer adjustCost = new CostTimer("adjustFilterCost");
    private CostTimer bodyCost = new CostTimer("bodyDetect");
    public CostTimer expressCost = new CostTimer("expressDetect");
    public CostTimer gestureCost = new CostTimer("gestureDetect");
    public CostTimer segCost = new CostTimer("imageSegCost");
    private CostTimer cpuCost = new CostTimer("cpuProcessCost");
    private String placeholder = "无";

    public final class CostTimer {
        private final Object lock = new Object();
        private String name;
        private long time;
        private long callCount;
        private long totalCost;

        CostTimer(String str) {
            this.name = str;
            // A time of -1 means nothing was added yet; the first addCost call replaces it with
            // SystemClock.elapsedRealtime().
            this.time = -1L;
            this.callCount = 0L;
            this.totalCost = 0L;
        }

        public final void addCost(long j) {
            // The first-call check and both updates share one lock, so concurrent callers can
            // neither both set the start time nor lose an increment.
            synchronized (this.lock) {
                if (this.time == -1L) {
                    this.time = SystemClock.elapsedRealtime();
                }
                this.totalCost += j;
                this.callCount += 1L;
            }
        }

        /**
         * Goes through addCost, so it updates the same counters under the same lock.
         */
        public final void record(long cost) {
            addCost(cost);
        }
    }

    public static final class Holder {
        private static DetectStats instance;

        static {
            // JVM class initialization runs this once and thread-safely, on first use of Holder.
            instance = new DetectStats();
        }

        public static DetectStats getInstance() {
            return instance;
        }
    }

    /**
     * Private, so Holder.getInstance is the only way to reach an instance.
     */
    private DetectStats() {

    }
}
