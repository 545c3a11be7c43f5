/*
 * Copies a UserConfigs' bubble list and its total and per-day show caps into the bound
 * LiveBubbleController. A non-UserConfigs argument throws ClassCastException.
 */
package app.model;

public final class BubbleConfigCallback implements Action1
{
    private final LiveBubbleController controller;

    @Override
    public final void call(final Object arg)
    {
        final LiveBubbleController controller = this.controller;
        final UserConfigs configs = (UserConfigs) arg;

        controller.bubbles = configs.bubbleConfigs;
        controller.totalLimit = configs.totalBubbleUserShowMaxCount;
        controller.dayLimit = configs.totalBubbleEveryDayShowMaxCount;
    }

    public BubbleConfigCallback(final LiveBubbleController controller)
    {
        this.controller = controller;
    }
}
