/*
 * Switches the holder's sliding menu pager cDs, without animation, to page 2 when both flags are
 * set, 0 when only leftEnabled is set, and 1 whenever leftEnabled is false, ignoring rightEnabled.
 */
package app.model;

public final class PageSwitchTask implements Runnable {
    final boolean leftEnabled;
    final boolean rightEnabled;
    final SlidingMenuHolder holder;

    public PageSwitchTask(SlidingMenuHolder holder, boolean leftEnabled, boolean rightEnabled) {
        this.holder = holder;
        this.leftEnabled = leftEnabled;
        this.rightEnabled = rightEnabled;
    }

    @Override
    public final void run() {
        if (leftEnabled) {
            if (rightEnabled) {
                holder.slidingMenu.cDs.setCurrentItem(2, false);
            } else {
                holder.slidingMenu.cDs.setCurrentItem(0, false);
            }
        } else {
            holder.slidingMenu.cDs.setCurrentItem(1, false);
        }
    }
}
