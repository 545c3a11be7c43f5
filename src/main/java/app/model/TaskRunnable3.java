/*
 * Runnable that captures an EventTracker, two strings, two booleans, a long and a list, and on run
 * passes them in constructor order to EventTracker.access$10800. The primitives are copied at
 * construction, while the list is held by reference, so changes made to it before run are seen by
 * that call.
 */
package app.model;

import java.util.List;

final class TaskRunnable3 implements Runnable {
    private final EventTracker carrierUtil;
    private final String firstText;
    private final boolean firstFlag;
    private final String secondText;
    private final long timeValue;
    private final List items;
    private final boolean secondFlag;

    public TaskRunnable3(EventTracker carrierUtil, String firstText, boolean firstFlag, String secondText, long timeValue, List items, boolean secondFlag) {
        this.carrierUtil = carrierUtil;
        this.firstText = firstText;
        this.firstFlag = firstFlag;
        this.secondText = secondText;
        this.timeValue = timeValue;
        this.items = items;
        this.secondFlag = secondFlag;
    }

    @Override
    public final void run() {
        EventTracker.access$10800(this.carrierUtil, this.firstText, this.firstFlag, this.secondText, this.timeValue, this.items, this.secondFlag);
    }
}
